/*
 * Wraps the CCAnalyse analytics SDK in a lazily created singleton. init picks the app id,
 * initialises the SDK with the channel id and sets isInitOK, and each logEvent call is dropped
 * until that flag is set. Events with parameters are posted to the UI thread of DeviceWrapper's
 * activity, while plain events go straight to the SDK on the caller's thread.
 */
package org.cocos2dx.BI;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.coco.CCAnalyse;

import java.util.HashMap;

import org.cocos2dx.fishingjoy2016.DeviceWrapper;
import org.cocos2dx.fishingjoy2016.GameConfig;
import org.cocos2dx.fishingjoy2016.NativeWrapper;

public class BIWrapper {
	private String id = null;
	private boolean isInitOK = false;
	private static BIWrapper bi = null;
	private static void LogD(String msg) {
	}
	public static BIWrapper getInstance() {
		if (bi == null)
			bi = new BIWrapper();
		return bi;
	}

	/**
	 * Always returns true as written, so every enabled() check passes.
	 */
	public boolean enabled() {
		if (false) {
			LogD("enabled return false!");
		}
		return  true;
	}

	/**
	 * The context must be an Activity, because it is cast before being passed to CCAnalyse.
	 */
	public void init(Context context) {
		if (enabled()) {
			initParm();
			CCAnalyse.init((Activity)context, id, NativeWrapper.getChannalIDString());
			Log.i("sdklog", "init BI");
			isInitOK = true;
		}
	}
	
	/**
	 * id is set only when NativeWrapper.isLanguageCN() is true; otherwise it stays null when
	 * handed to CCAnalyse.init.
	 */
	public void initParm() {
		if (NativeWrapper.isLanguageCN()) {
			id = GameConfig.BI_ID_CN;
		}
	}

	public void logEvent(String eventName) {
		if (enabled()) {
			if (isInitOK) {
				CCAnalyse.onEvent(eventName, false);
			}
		}
	}

	public void logEvent(final String eventName, final HashMap<String, Object> parameters) {
		if (enabled()) {
			if (isInitOK) {
				// With no current activity, the event is dropped silently rather than sent on this
				// thread.
				if (DeviceWrapper.getActivity() != null) {
					Log.d("biSdk","start BI thread");
					DeviceWrapper.getActivity().runOnUiThread(new Runnable() {

						@Override
						public void run() {
							Log.d("biSdk","run BI thread");
							CCAnalyse.onEvent(eventName, parameters,false);
							Log.d("biSdk","end BI thread");
						}
					});
				} 
				
			}
		}
	}

    /**
     * Packs the three integers under count, price and quantity, then takes the UI-thread path
     * above. For example, (key, 1, 600, 2) becomes {count=1, price=600, quantity=2}.
     */
    public void logEventWithAddingCash(String key, int count, int price, int quantity) {
        HashMap<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("count", count);
        parameters.put("price", price);
        parameters.put("quantity", quantity);
        logEvent(key, parameters);
    }


	public void onResume() {
		CCAnalyse.onResume(DeviceWrapper.getActivity());
	}


	public void onPause() {
		CCAnalyse.onPause(DeviceWrapper.getActivity());
	}
}
