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
	
	/**
	 * Every key and value in map must be a String, or the cast throws ClassCastException. A null
	 * map throws before anything is logged.
	 */
	public static void logEvent(String key, Hashtable map)
	{
		LogD("logEvent(" + key + "," + map.toString() + ")");
		
		HashMap<String, String> hashmap = new HashMap<String, String>();
		for (Object obj : map.keySet()) {
			String obj1 = (String) obj;
			Object obj2 = map.get(obj1);
			hashmap.put(obj1, (String) obj2);
			LogD(key + " ---------logEvent------------ " + obj1 + "  " + obj2);
		}
		
		DataStatisticsController.getInstance().logEvent(key, hashmap);
	}
	
	/**
	 * Same conversion as logEvent, sent through logEventCallFunction instead.
	 */
	public static void logEventCallFunction(String key, Hashtable map)
	{
		LogD("logEvent(" + key + "," + map.toString() + ")");
		
		HashMap<String, String> hashmap = new HashMap<String, String>();
		for (Object obj : map.keySet()) {
			String obj1 = (String) obj;
			Object obj2 = map.get(obj1);
			hashmap.put(obj1, (String) obj2);
			LogD(key + " ---------logEventCallFunction------------ " + obj1 + "  " + obj2);
		}
		
		DataStatisticsController.getInstance().logEventCallFunction(key, hashmap);
	}
	
	/**
	 * Only Cash is logged. All four values are forwarded unchanged.
	 */
	public static void logEventWithAddingCash(String key, int unitprice, int currencywithbuy, int Cash)
	{
		LogD("logEventWithAddingCash( cashAdded = " + Cash + ")");
		
		DataStatisticsController.getInstance().logEventWithAddingCash(key, unitprice, currencywithbuy, Cash);
	}
}
