package org.cocos2dx.fishingjoy2016;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.util.Xml;

import java.io.InputStream;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.xmlpull.v1.XmlPullParser;

/**
 * Holds the game's activity and GL view for the bridges, and reads device and package values
 * through that activity.
 */
public class DeviceWrapper {
	private static String LOG_TAG = "android DeviceWrapper";

	private static Activity mActivity = null;
	private static Cocos2dxGLSurfaceView mGLSurfaceView = null;

	// for debug
	private static void LogD(String msg) {
		Log.d(LOG_TAG, msg);
	}

	public static void initialized(Activity activity) {
		mActivity = activity;
	}

	public static Activity getActivity() {
		return mActivity;
	}

	public static void setGLSurfaceView(Cocos2dxGLSurfaceView view) {
		mGLSurfaceView = view;
	}

	public static Cocos2dxGLSurfaceView getGLSurfaceView() {
		return mGLSurfaceView;
	}

	/**
	 * The text of the root element of the asset GameConfig.CHANNAL_XML, e.g.
	 * "<channal>000023</channal>" gives "000023". Null without an activity or without the file.
	 */
	public static String getChannalID() {
		if (mActivity == null) {
			return null;
		}

		String channalID = null;
		InputStream in = null;
		try {
			in = mActivity.getAssets().open(GameConfig.CHANNAL_XML);
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(in, "utf-8");
			int eventType = parser.getEventType();
			while (eventType != XmlPullParser.START_TAG && eventType != XmlPullParser.END_DOCUMENT) {
				eventType = parser.next();
			}
			if (eventType == XmlPullParser.START_TAG) {
				channalID = parser.nextText();
			}
		} catch (Exception e) {
			LogD("getChannalID: " + e.toString());
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (Exception e) {
					LogD(e.toString());
				}
			}
		}

		LogD("getChannalID: " + channalID);
		return channalID;
	}

	/**
	 * The device's ANDROID_ID.
	 */
	public static String getUid() {
		return Settings.Secure.getString(mActivity.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	@SuppressWarnings("deprecation")
	public static String getLocalMacAddress() {
		WifiManager wifi = (WifiManager) mActivity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = wifi.getConnectionInfo();
		return info.getMacAddress();
	}

	public static String getVersionName() {
		try {
			PackageInfo info = mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), 0);
			return info.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return null;
	}

	@SuppressWarnings("deprecation")
	public static int getVersionCode() {
		try {
			PackageInfo info = mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), 0);
			return info.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * The telephony service while a SIM is ready, else null.
	 */
	private static TelephonyManager readySim() {
		TelephonyManager tm = (TelephonyManager) mActivity.getSystemService(Context.TELEPHONY_SERVICE);
		if (tm.getSimState() != TelephonyManager.SIM_STATE_READY) {
			LogD("no sim");
			return null;
		}
		return tm;
	}

	/**
	 * The SIM's IMSI, or null when no SIM is ready or the read is not permitted.
	 */
	public static String getImsiNumber() {
		TelephonyManager tm = readySim();
		try {
			return tm == null ? null : tm.getSubscriberId();
		} catch (SecurityException e) {
			LogD("getImsiNumber: " + e.toString());
			return null;
		}
	}

	/**
	 * The SIM's line 1 number, or null when no SIM is ready or the read is not permitted.
	 */
	@SuppressWarnings("deprecation")
	public static String getPhoneNumber() {
		TelephonyManager tm = readySim();
		try {
			return tm == null ? null : tm.getLine1Number();
		} catch (SecurityException e) {
			LogD("getPhoneNumber: " + e.toString());
			return null;
		}
	}

	@SuppressWarnings("deprecation")
	public static boolean networkAvailable() {
		ConnectivityManager cm = (ConnectivityManager) mActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/**
	 * Read as NativeWrapper.isDisAbleGuestBtn reads its key, but at once: any non-null string
	 * under "isNanJingPay" counts as true; no meta-data, or no such key, is false.
	 */
	public static boolean isNanJingPay() {
		boolean result = false;
		try {
			ApplicationInfo appInfo = mActivity.getPackageManager().getApplicationInfo(
					mActivity.getPackageName(), PackageManager.GET_META_DATA
			);
			if (appInfo.metaData != null) {
				String msg = appInfo.metaData.getString("isNanJingPay");
				LogD("isNanJingPay msg == " + msg);
				result = (msg != null);
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return result;
	}
}
