/*
 * Routes purchases through the Purchase SDK's order call. initialized creates the adapter and
 * registers it with IAPWrapper. addPayment records the product id in a static field and orders its
 * resolved pay code. The listener forwards the result to onBillingFinish, which reports success or
 * failure to IAPWrapper and clears the field. The retry, query and receiver hooks have empty
 * bodies.
 */
package org.cocos2dx.IAP;

import android.util.Log;

import mm.purchasesdk.Purchase;

import org.cocos2dx.fishingjoy2016.DeviceWrapper;

public class CMMMIAPAdapter implements IAPInterface {
	public static CMMMIAPAdapter mAdapter = null;

	private CMMMIAPAdapter() {

	}

	@Override
	public void setIAPStateInterface(IAPStatesInterface inter) {
		iapStates = inter;
	}

	private static String LOG_TAG = "CMMMIAPAdapter";

	public static void LogD(String message) {
		Log.d(LOG_TAG, message);
	}

	private static final String APPID = "YOUR_APP_ID";
	private static final String APPKEY = "YOUR_APP_KEY";
	
	public static final String APPID_BD = "YOUR_APP_ID_BD";
	public static final String APPKEY_BD = "YOUR_APP_KEY_BD";
	
	private static int	initRetryTimes = 0;
	private static int	INIT_STATE = -1;
	public static int getRetryTimes(){
		return initRetryTimes;
	}
	public static void setRetryInfo(int DXresult){
	}
	public static void onQueryFinish(int result){
	}
	
	/**
	 * Returns early when no purchase is pending, so a stale or repeated result is ignored. Only
	 * Purchase.ORDER_OK counts as success, and every other code fails the product.
	 */
	public static void onBillingFinish(int result){
		LogD("onBillingFinish result:" + result);
		if (mProductIdentifier == null) {
			return;
		}
		if (result == Purchase.ORDER_OK) {
			iapStates.iapSuccessed(IAPWrapper.CMMM);
			IAPWrapper.didCompleteTransaction(mProductIdentifier);
		} else {
			IAPWrapper.didFailedTransaction(mProductIdentifier);
		}
		mProductIdentifier = null;
	}
	
	private static void startReveiver(){
	}
	public static void stopReveiver(){
	}
	

	public static void initFinished() {
		isInitFinished = true;
	}

	/**
	 * True only for a non-null IMSI that starts with one of the three listed prefixes, the same
	 * test that CMGCIAPAdapter.initialized applies.
	 */
	public static boolean isCMSMS() {
		String imsi = DeviceWrapper.getImsiNumber();
		boolean bChina = false;
		if (null != imsi) {
			if (imsi.startsWith("46000") || imsi.startsWith("46002")
					|| imsi.startsWith("46007")) {
				bChina = true;
			}
		}
		return bChina;
	}

	public static void initialized() {
		mAdapter = new CMMMIAPAdapter();
		IAPWrapper.setCMAdapter(mAdapter);
	}

	@Override
	public void addPayment(String productIdentifier, String smsCode) {
		LogD("CMMM addPayment begin,productIdentifier:" + productIdentifier + ",smsCode:" + smsCode);
		// Fails immediately, without setting a pending id, when the product or the activity is
		// missing.
		if (productIdentifier == null || DeviceWrapper.getActivity() == null) {
			IAPWrapper.didFailedTransaction(productIdentifier);
			return;
		}
		mProductIdentifier = productIdentifier;
		// The pay code is resolved by IAPProducts for the IAP type IAPWrapper currently reports.
		String payCode = IAPProducts.getProductInfoByKey(mProductIdentifier, smsCode);
		Purchase.getInstance().order(DeviceWrapper.getActivity(), payCode, new Purchase.OnPurchaseListener() {
			@Override
			public void onBillingFinish(int code) {
				CMMMIAPAdapter.onBillingFinish(code);
			}
		});
	}

	@Override
	public int getIAPType() {
		return IAPWrapper.CMMM;
	}

	private static IAPStatesInterface iapStates = null;
	private static String mProductIdentifier = null;

	private static boolean isInitFinished = false;

}
