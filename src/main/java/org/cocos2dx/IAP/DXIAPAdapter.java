/*
 * Reports the DX IAP type and stores the state listener. Payment and initialization have empty
 * bodies, and getDXChannelID always returns 0.
 */
package org.cocos2dx.IAP;

import android.util.Log;

public class DXIAPAdapter implements IAPInterface {

	public static void LogD(String message) {
		Log.d(LOG_TAG, message);
	}

	/**
	 * Static initialization sets this tag before LogD can be called.
	 */
	private static String LOG_TAG = "DXIAP";

	@Override
	public void setIAPStateInterface(IAPStatesInterface inter) {
		iapStates = inter;
	}

	@Override
	public void addPayment(String productIdentifier, String smsCode) {
	}

	@Override
	public int getIAPType() {
		return IAPWrapper.DX;
	}

	private static DXIAPAdapter mAdapter = null;
	private static String mProductIdentifier = null;
	private static String mIMSI = null;
	private static IAPStatesInterface iapStates = null;

	public static void initialized() {
	}

	public int getDXChannelID() {
		return 0;
	}
}
