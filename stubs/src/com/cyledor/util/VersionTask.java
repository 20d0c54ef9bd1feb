/*
 * Stand-in for the maker's version-check library com.cyledor.util.VersionTask (its jar is not
 * linked here). It asks the version server off the main thread and hands a version newer than the
 * app's (PackageInfo versionCode) to the VersionHandler. The server answers
 * {"versionCode":..,"versionName":..,"url":..}, or {} when it has none.
 */
package com.cyledor.util;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.cocos2dx.Network.HTTPMethod;
import org.json.JSONObject;

public class VersionTask extends AsyncTask<Void, Void, Void> {
	private static final String TAG = "VersionTask";
	private static final String VERSION_URL = "http://version.update-host.example/version";
	private final String mRequest;
	private final Activity mActivity;
	private final VersionHandler mHandler;

	/** The request for this app and channel; the context and the flag are not needed by it. */
	public static String getVersionInstall(Context context, String appId, String channel, boolean flag) {
		return VERSION_URL + "?appid=" + URLEncoder.encode(String.valueOf(appId), StandardCharsets.UTF_8)
				+ "&channel=" + URLEncoder.encode(String.valueOf(channel), StandardCharsets.UTF_8);
	}

	public VersionTask(String request, Activity activity, VersionHandler handler) {
		mRequest = request;
		mActivity = activity;
		mHandler = handler;
	}

	@Override
	protected Void doInBackground(Void... params) {
		String answer = HTTPMethod.get(mRequest);
		try {
			JSONObject version = new JSONObject(answer);
			int current = mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), 0).versionCode;
			Log.d(TAG, "server " + version.optInt("versionCode", -1) + ", app " + current);
			if (version.has("versionCode") && version.getInt("versionCode") > current) {
				mHandler.obtainMessage(VersionHandler.NEW_VERSION, version).sendToTarget();
			}
		} catch (Exception e) {
			Log.w(TAG, "no version: " + e);
		}
		return null;
	}
}
