/*
 * Reports the CU IAP type and keeps the state listener passed to it. Payment, initialization and
 * the pay result hooks have empty bodies, so a purchase through this adapter produces no callback.
 */
package org.cocos2dx.IAP;

public class CUIAPAdapter implements IAPInterface {

	private static void LogD(String message) {
	}

	/**
	 * With this private constructor and an empty initialized, this class never creates an
	 * instance.
	 */
	private CUIAPAdapter() {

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
		return IAPWrapper.CU;
	}

	private static CUIAPAdapter mAdapter = null;
	private static String mProductIdentifier = null;
	private static IAPStatesInterface iapStates = null;
	private static String cpID = "YOUR_CP_ID";
	private static String appID = "YOUR_APP_ID";
	private static String cpCode = "YOUR_CP_CODE";
	
	private static final String PHONE_NUM = "400 000 0000";

	private static void popMSG(final String msg) {
	}

	public static void initialized() {
	}

	private static void paySuccess() {
	}

	public static void payFailed() {
	}

	public static void payCancel() {
	}
}
