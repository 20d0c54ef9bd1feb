/*
 * Stand-in for the AnySDK manager cn.anysdk.AnySDKManager (the SDK jar is not linked here). It
 * logs the activity's lifecycle, keeps and logs the statistics events, and signs in to LINE
 * plainly: the player of this device (an id kept in the app's preferences) with a fresh token,
 * reported to the game through LineManager's natives on the GL thread.
 */
package cn.anysdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.cocos2d.fishingjoy2016.LineManager;
import org.cocos2d.fishingjoy2016.LineUserData;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class AnySDKManager {
	private static final String TAG = "AnySDKManager";
	private static AnySDKManager mInstance = null;
	private final List<String> events = new ArrayList<String>();
	private Activity mActivity = null;

	public static AnySDKManager getInstance() {
		if (mInstance == null) {
			mInstance = new AnySDKManager();
		}
		return mInstance;
	}

	public void init(Activity activity) {
		mActivity = activity;
		Log.d(TAG, "init");
	}

	public void onStop() {
		Log.d(TAG, "onStop");
	}

	public void onPause() {
		Log.d(TAG, "onPause");
	}

	public void onDestroy() {
		Log.d(TAG, "onDestroy");
	}

	public void onRestart() {
		Log.d(TAG, "onRestart");
	}

	public void onResume() {
		Log.d(TAG, "onResume");
	}

	public void onNewIntent(Intent intent) {
		Log.d(TAG, "onNewIntent " + intent);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.d(TAG, "onActivityResult " + requestCode + ", " + resultCode);
	}

	public void logEvent(String name) {
		keep("logEvent " + name);
	}

	public void logEvent(String name, HashMap<String, String> params) {
		keep("logEvent " + name + " " + params);
	}

	public void logEventCallFunction(String name, HashMap<String, String> params) {
		keep("logEventCallFunction " + name + " " + params);
	}

	/** The events logged so far, in order. */
	public List<String> getEvents() {
		return events;
	}

	private void keep(String event) {
		events.add(event);
		Log.d(TAG, event);
	}

	public void dealLineLogin() {
		SharedPreferences prefs = mActivity.getSharedPreferences("anysdk_line", Context.MODE_PRIVATE);
		String mid = prefs.getString("mid", null);
		if (mid == null) {
			mid = UUID.randomUUID().toString().replace("-", "");
			prefs.edit().putString("mid", mid).apply();
		}
		final LineUserData user = LineManager.getSelfUserData();
		user.setDisplayName("LINE " + mid.substring(0, 6));
		user.setMid(mid);
		user.setStrUserId(mid);
		user.setLineUserToken(UUID.randomUUID().toString());
		Log.d(TAG, "dealLineLogin " + mid);
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			@Override
			public void run() {
				LineManager.initSelfUserData(user);
				LineManager.setLineAuthenticationStatus(true);
				LineManager.dealLineLoginResponse(0);
			}
		});
	}
}
