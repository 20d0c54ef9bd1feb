/*
 * Stand-in for Flurry's com.flurry.android.FlurryAgent: the versions Maven Central serves lack the
 * calls the game makes (init with a key, setLogEnabled, onStartSession with a key). There is no
 * Flurry server here: it keeps the events, logs them while logging is enabled, and keeps the
 * session open between onStartSession and onEndSession.
 */
package com.flurry.android;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FlurryAgent {
	private static final String TAG = "FlurryAgent";
	private static final List<String> events = new ArrayList<String>();
	private static boolean logEnabled = false;
	private static String apiKey = null;
	private static boolean inSession = false;

	public static void init(Context context, String key) {
		apiKey = key;
		log("init " + key);
	}

	public static void setLogEnabled(boolean enabled) {
		logEnabled = enabled;
	}

	public static void onStartSession(Context context, String key) {
		inSession = true;
		log("onStartSession " + key);
	}

	public static void logEvent(String name, Map<String, String> params) {
		String event = name + " " + params;
		events.add(event);
		log("logEvent [" + apiKey + (inSession ? ", in session] " : "] ") + event);
	}

	public static void onEndSession(Context context) {
		inSession = false;
		log("onEndSession");
	}

	/** The events logged so far, in order. */
	public static List<String> getEvents() {
		return events;
	}

	private static void log(String message) {
		if (logEnabled) {
			Log.d(TAG, message);
		}
	}
}
