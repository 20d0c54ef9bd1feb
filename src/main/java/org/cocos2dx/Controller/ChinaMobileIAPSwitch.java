/*
 * Starts one of two China Mobile payment SDK adapters on the UI thread, chosen by a numeric type.
 */
package org.cocos2dx.Controller;

import org.cocos2dx.IAP.CMGCIAPAdapter;
import org.cocos2dx.IAP.CMMMIAPAdapter;
import org.cocos2dx.fishingjoy2016.DeviceWrapper;

public class ChinaMobileIAPSwitch implements ChinaMobileIAPInitInterface {
	
	public int cmType;
	
	public ChinaMobileIAPSwitch(int type) {
		cmType = type;
	}

	/**
	 * Type 0 starts CMMM and type 1 starts CMGC; any other value retries with the type given to
	 * the constructor.
	 */
	@Override
	public void initCMSDK(final int type) { 
		DeviceWrapper.getActivity().runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				switch (type) {
				case 0: // CMMM
					CMMMIAPAdapter.initialized();  
					break;
				case 1: // CMGC
					CMGCIAPAdapter.initialized();  
					break;
				default:
					initCMSDK(cmType);
					break;
				}
			}
		}); 
	}

}
