/*
 * Reports the AnySDKPay IAP type and stores the state listener handed to it. Payment requests and
 * initialization do nothing, and the current product id is never set in this class.
 */
package org.cocos2dx.IAP;

public class AnySDKIAPAdapter implements IAPInterface {
	public static void initialized() {
	}

	@Override
	public void setIAPStateInterface(IAPStatesInterface inter) {
		iapStates = inter;
	}

	@Override
	public void addPayment(String productIdentifier, String smsCode) {

	}

	@Override
	public int getIAPType() {
		return IAPWrapper.AnySDKPay;
	}

	private static AnySDKIAPAdapter mAdapter = null;
	private static String mProductIdentifier = null;
	private static IAPStatesInterface iapStates = null;

	public static String getCurrentProductId() {
		return mProductIdentifier;
	}

}
