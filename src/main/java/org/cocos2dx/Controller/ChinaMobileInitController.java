/*
 * Holds the single installed payment-init switch in a static field; initCMSDK forwards to it and
 * is ignored while none is set.
 */
package org.cocos2dx.Controller;

class ChinaMobileInitController {
	private static ChinaMobileIAPInitInterface cmIapInitInterface;
	public static void initCMSDK(int type) {
		if (cmIapInitInterface != null) {
			cmIapInitInterface.initCMSDK(type);
		}
	}
	
	public static void setCMIAPInitAdapter(ChinaMobileIAPSwitch cmIapInitInterface) {
		ChinaMobileInitController.cmIapInitInterface = cmIapInitInterface;
	}
}
