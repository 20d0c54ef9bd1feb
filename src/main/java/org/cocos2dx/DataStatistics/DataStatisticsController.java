/*
 * Fans analytics events out to three back ends (Flurry, the BI wrapper and AnySDK) through one
 * lazily created singleton. init sets up Flurry and BI. Parameterised events are copied into a
 * separate map per back end, so each SDK gets its own map, and the BI copy is typed with Object
 * values as BIWrapper expects.
 */
package org.cocos2dx.DataStatistics;

import android.content.Context;
import android.util.Log;

import cn.anysdk.AnySDKManager;

import java.util.HashMap;
import java.util.Iterator;

import org.cocos2dx.BI.BIWrapper;
import org.cocos2dx.Flurry.FlurryWrapper;
import org.cocos2dx.fishingjoy2016.DeviceWrapper;

public class DataStatisticsController {

	private static DataStatisticsController dataStatisticsController = null;

	private DataStatisticsController() {

	}

	public static DataStatisticsController getInstance() {
		if (dataStatisticsController == null) {
			dataStatisticsController = new DataStatisticsController();
		}
		return dataStatisticsController;
	}

	public void init(Context context) {
        Log.d("DataStatisticsController","DataStatisticsController init begin!");

		FlurryWrapper.getInstance().init(context);
		BIWrapper.getInstance().init(context);
	}

	/**
	 * Plain events reach all three back ends; BI drops them unless its init has completed.
	 */
	public void logEvent(String name) {
		FlurryWrapper.getInstance().logEvent(name);
		BIWrapper.getInstance().logEvent(name);
		AnySDKManager.getInstance().logEvent(name);		
	}

	/**
	 * Each key and value is copied with new String into three maps. A null value throws
	 * NullPointerException before any back end is called. The BI copy is posted to the UI thread,
	 * while Flurry and AnySDK are called on the caller's thread.
	 */
	public void logEvent(String eventName, HashMap<String, String> parameters) {

		HashMap<String, String> flurryParameters = new HashMap<String, String>();
		HashMap<String, Object> BIParameters = new HashMap<String, Object>();
		HashMap<String, String> AnySDKParameters = new HashMap<String, String>();
		Iterator<String> it = parameters.keySet().iterator();
		String key,value;
		while (it.hasNext()) {
			key = it.next();
			value = parameters.get(key);
			Log.d("DataStatisticsController","logEvent key-val: "+key+" , "+value);
			flurryParameters.put(new String(key), new String(value));
			BIParameters.put(new String(key), new String(value));
			AnySDKParameters.put(new String(key), new String(value));
		}

		// Flurry统计
		FlurryWrapper.getInstance().logEvent(eventName, flurryParameters);

		// BI统计
		BIWrapper.getInstance().logEvent(eventName, BIParameters);
		
		// AnySDK统计
		AnySDKManager.getInstance().logEvent(eventName, AnySDKParameters);
	}
	
	/**
	 * Same fan-out as logEvent, except that AnySDK receives the event through logEventCallFunction
	 * instead of logEvent.
	 */
	public void logEventCallFunction(String eventName, HashMap<String, String> parameters) {

		HashMap<String, String> flurryParameters = new HashMap<String, String>();
		HashMap<String, Object> BIParameters = new HashMap<String, Object>();
		HashMap<String, String> AnySDKParameters = new HashMap<String, String>();
		Iterator<String> it = parameters.keySet().iterator();
		String key,value;
		while (it.hasNext()) {
			key = it.next();
			value = parameters.get(key);
			Log.d("DataStatisticsController","logEventCallFunction key-val: "+key+" , "+value);
			flurryParameters.put(new String(key), new String(value));
			BIParameters.put(new String(key), new String(value));
			AnySDKParameters.put(new String(key), new String(value));
		}

		// Flurry统计
		FlurryWrapper.getInstance().logEvent(eventName, flurryParameters);

		// BI统计
		BIWrapper.getInstance().logEvent(eventName, BIParameters);

		// AnySDK统计
		AnySDKManager.getInstance().logEventCallFunction(eventName, AnySDKParameters);
	}

    /**
     * Cash events go to BI only; Flurry and AnySDK don't receive them.
     */
    public void logEventWithAddingCash(String key, int count, int price, int quantity) {

        BIWrapper.getInstance().logEventWithAddingCash(key,count,price, quantity);
    }

	/**
	 * Pause and resume do nothing here, so BIWrapper's onPause and onResume aren't reached through
	 * this class.
	 */
	public void onPause() {
	}

	public void onResume() {
	}

	/**
	 * Ends the Flurry session using the activity that DeviceWrapper currently holds.
	 */
	public void onStop() {
		FlurryWrapper.getInstance().onEndSession(DeviceWrapper.getActivity());
	}
}
