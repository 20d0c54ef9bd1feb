/*
 * Stand-in for the sign-in service behind CocosSdkPlatform, com.cocos.sdk.CocosLogin (its jar is
 * not linked here). It signs in plainly as the guest of this device (an id kept in the app's
 * preferences) and calls back on the main thread with JSON: "state" "0", "un" the user name,
 * "coco" the platform uid and "tkn" a fresh token.
 */
package com.cocos.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

public class CocosLogin {
	private static final String TAG = "CocosLogin";

	public interface Callback {
		void onResult(String result);
	}

	public static void login(Activity activity, final Callback callback) {
		SharedPreferences prefs = activity.getSharedPreferences("cocos_login", Context.MODE_PRIVATE);
		String uid = prefs.getString("uid", null);
		if (uid == null) {
			uid = UUID.randomUUID().toString().replace("-", "");
			prefs.edit().putString("uid", uid).apply();
		}
		Map<String, String> answer = new LinkedHashMap<String, String>();
		answer.put("state", "0");
		answer.put("un", "guest_" + uid.substring(0, 8));
		answer.put("coco", uid);
		answer.put("tkn", UUID.randomUUID().toString());
		final String result = new JSONObject(answer).toString();
		Log.d(TAG, "login " + result);
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				callback.onResult(result);
			}
		});
	}
}
