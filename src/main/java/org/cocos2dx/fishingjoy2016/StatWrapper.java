/*
 * Forwards analytics events to the DataStatisticsController singleton and logs each call at debug
 * level. The Hashtable overloads copy entries into a HashMap<String, String>, casting each key and
 * value to String. A non-String entry therefore throws ClassCastException before anything is sent.
 */
package org.cocos2dx.fishingjoy2016;

import android.util.Log;

import java.util.HashMap;
import java.util.Hashtable;

import org.cocos2dx.DataStatistics.DataStatisticsController;

public class StatWrapper {
	private static void LogD(String msg) {
		Log.d("StatWrapper", msg);
	}
	
	public static void logEvent(String key)
	{
		LogD("logEvent(" + key + ")");
		DataStatisticsController.getInstance().logEvent(key);
	}
	
	public static void logEvent(String key, Hashtable map)
	{
		LogD("logEvent(" + key + "," + map.toString() + ")");
		
		HashMap<String, String> hashmap = new HashMap<String, String>();
		for (Object entryKey : map.keySet()) {
			String name = (String) entryKey;
			Object value = map.get(name);
			hashmap.put(name, (String) value);
			LogD(key + " ---------logEvent------------ " + name + "  " + value);
		}
		
		DataStatisticsController.getInstance().logEvent(key, hashmap);
	}
	
	/**
	 * Same copy as logEvent(key, map), but delivers through logEventCallFunction.
	 */
	public static void logEventCallFunction(String key, Hashtable map)
	{
		LogD("logEvent(" + key + "," + map.toString() + ")");
		
		HashMap<String, String> hashmap = new HashMap<String, String>();
		for (Object entryKey : map.keySet()) {
			String name = (String) entryKey;
			Object value = map.get(name);
			hashmap.put(name, (String) value);
			LogD(key + " ---------logEventCallFunction------------ " + name + "  " + value);
		}
		
		DataStatisticsController.getInstance().logEventCallFunction(key, hashmap);
	}
	
	/**
	 * All three amounts pass through unchanged; only Cash is logged.
	 */
	public static void logEventWithAddingCash(String key, int unitprice, int currencywithbuy, int Cash)
	{
		LogD("logEventWithAddingCash( cashAdded = " + Cash + ")");
		
		DataStatisticsController.getInstance().logEventWithAddingCash(key, unitprice, currencywithbuy, Cash);
	}
}
