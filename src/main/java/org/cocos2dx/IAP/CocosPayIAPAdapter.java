/*
 * Registers itself with IAPWrapper as the CocosPay adapter when initialized runs. It stores the
 * state listener and a third-party pay type, while addPayment and ExitGame have empty bodies.
 */
package org.cocos2dx.IAP;

import android.util.Log;

public class CocosPayIAPAdapter implements IAPInterface {
	public static final int SMSPAYTYPT = 0;
	public static final int ZFBPAYTYPT = 1;
	public static final int WXPAYTYPT = 2;
	
	private static CocosPayIAPAdapter mAdapter = null;
	private static String mProductIdentifier = null;
	private static IAPStatesInterface iapStates = null;
	/**
	 * Defaults to SMSPAYTYPT, and setPayType3rd stores any int without checking it against the
	 * three constants.
	 */
	private int payType3rd = SMSPAYTYPT;

	public static String getCurrentProductId() {
		return mProductIdentifier;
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
		return IAPWrapper.CocosPay;
	}
	
	public static void initialized() {
		mAdapter = new CocosPayIAPAdapter();
		IAPWrapper.setCocosPayAdapter(mAdapter);
	}

	public static void ExitGame() {
	}
	
	public void setPayType3rd(int thirdPayType) {
		payType3rd = thirdPayType;
		Log.i("specialpaycrash", "setPayType3rd " + payType3rd);
	}
}
