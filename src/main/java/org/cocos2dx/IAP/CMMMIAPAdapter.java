package org.cocos2dx.IAP;

import android.util.Log;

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
	
	public static void onBillingFinish(int result){
	}
	
	private static void startReveiver(){
	}
	public static void stopReveiver(){
	}
	

	public static void initFinished() {
		isInitFinished = true;
	}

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
	}

	@Override
	public int getIAPType() {
		return 1;
	}

	private static IAPStatesInterface iapStates = null;
	private static String mProductIdentifier = null;

	private static boolean isInitFinished = false;

}
