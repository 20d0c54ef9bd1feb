/*
 * Wraps the Flurry analytics agent behind one lazily created shared instance. init picks the app
 * key, starts the agent and a session, and then sets isInitOK, which gates event logging and
 * session end. Events that carry parameters are posted to the current activity's UI thread, where
 * a channel id is added to small parameter maps before sending.
 */
package org.cocos2dx.Flurry;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.flurry.android.FlurryAgent;

import java.util.HashMap;

import org.cocos2dx.fishingjoy2016.DeviceWrapper;
import org.cocos2dx.fishingjoy2016.GameConfig;
import org.cocos2dx.fishingjoy2016.NativeWrapper;

public class FlurryWrapper {
	/**
	 * The first call creates the instance; every later call returns that same object.
	 */
	public static FlurryWrapper getInstance() {
		if (flurry == null) {
			flurry = new FlurryWrapper();
		}

		return flurry;
	}

	private static FlurryWrapper flurry = null;

	private static void LogD(String message) {
	}

	/**
	 * Always returns true, so every enabled() check in this class passes and only isInitOK gates
	 * the calls.
	 */
	public boolean enabled() {
		if (false)
			LogD("enabled return false!");

		return true;
	}

	private String APPKey = null;

	// 初始化Flurry需要的参数
	// 其中APPKey是必填选项
	public void init(final Context context) {
		if (enabled()) {
			// initParm must run before FlurryAgent.init because it supplies APPKey, and it assigns
			// the key only when the language check passes.
			initParm();
			FlurryAgent.init(context, APPKey);
			FlurryAgent.setLogEnabled(true);

			FlurryAgent.onStartSession(context, APPKey);

			Log.i("sdklog", "init Flurry");
			// Set last, so logEvent and onEndSession do nothing until init has run to the end.
			isInitOK = true;
		}
	}

	public void initParm() {
		// 必选项
		if (NativeWrapper.isLanguageCN()) {
			APPKey = GameConfig.FLURRY_APP_KEY_CN;
		}
	}

	private boolean isInitOK = false;

	// Flurry的事件统计接口，发送stringEvent
	public void logEvent(final String eventName) {
		LogD("logEvent(" + eventName + ")");
		// Unlike the overload with parameters, this sends on the calling thread.
		if (enabled() && isInitOK) {
			FlurryAgent.logEvent(eventName, null);
		}
	}

	public void logEvent(final String eventName,
			final HashMap<String, String> parameters) {
		if (enabled() && isInitOK) {
			final Activity activity = DeviceWrapper.getActivity();
			// Without an activity the event is dropped and nothing is logged.
			if (activity == null)
				return;

			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Log.d("flurrySdk", "run flurry thread");
					// ChannelID is added only to a non-null map holding at most 9 entries, and the
					// caller's map is changed in place; a map of 3 pairs is sent with 4.
					if (parameters != null && parameters.size() < 10) {
						parameters.put("ChannelID",
								NativeWrapper.getChannalIDString());
					}

					FlurryAgent.logEvent(eventName, parameters);
					Log.d("flurrySdk", "run flurry thread end");
				}
			});
		}
	}

	public void onEndSession(Context context) {
		if (enabled() && isInitOK) {
			FlurryAgent.onEndSession(context);
		}
	}

	public void setFlurryLogEnabled(boolean b) {
		FlurryAgent.setLogEnabled(b);
	}
}
