/*
 * Stand-in for the BI analytics SDK's com.coco.CCAnalyse (the SDK jar is not linked here). There is
 * no BI server here: it keeps and logs the events, with the app id and channel it was set up with,
 * and logs the sessions.
 */
package com.coco;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CCAnalyse {
	private static final String TAG = "CCAnalyse";
	private static final List<String> events = new ArrayList<String>();
	private static String mId = null;
	private static String mChannel = null;

	public static void init(Activity activity, String id, String channel) {
		mId = id;
		mChannel = channel;
		Log.d(TAG, "init " + id + ", " + channel);
	}

	public static void onEvent(String name, boolean sendNow) {
		keep(name + " " + sendNow);
	}

	public static void onEvent(String name, HashMap<String, Object> params, boolean sendNow) {
		keep(name + " " + params + " " + sendNow);
	}

	public static void onResume(Activity activity) {
		Log.d(TAG, "onResume " + activity);
	}

	public static void onPause(Activity activity) {
		Log.d(TAG, "onPause " + activity);
	}

	/** The events logged so far, in order. */
	public static List<String> getEvents() {
		return events;
	}

	private static void keep(String event) {
		events.add(event);
		Log.d(TAG, "onEvent [" + mId + ", " + mChannel + "] " + event);
	}
}
