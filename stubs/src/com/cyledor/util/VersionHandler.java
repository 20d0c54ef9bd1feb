/*
 * Stand-in for the maker's version-check library com.cyledor.util.VersionHandler (its jar is not
 * linked here). On the main thread it prompts the player about the newer version that VersionTask
 * found, and on yes opens its download URL with an ACTION_VIEW intent.
 */
package com.cyledor.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.json.JSONObject;

public class VersionHandler extends Handler {
	public static final int NEW_VERSION = 1;
	private final Activity mActivity;

	public VersionHandler(Activity activity) {
		super(Looper.getMainLooper());
		mActivity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what != NEW_VERSION) {
			return;
		}
		final JSONObject version = (JSONObject) msg.obj;
		new AlertDialog.Builder(mActivity).setTitle("Update")
				.setMessage("Version " + version.optString("versionName") + " is available. Download it now?")
				.setPositiveButton("Download", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(version.optString("url"))));
					}
				})
				.setNegativeButton("Later", null).show();
	}
}
