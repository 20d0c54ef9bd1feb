/*
 * Stand-in for ShareSDK's cn.sharesdk.ShareSDKUtils (the SDK jar is not linked here). There are no
 * share platforms to set up here, so prepare only logs that it ran.
 */
package cn.sharesdk;

import android.util.Log;

public class ShareSDKUtils {

	public static void prepare() {
		Log.d("ShareSDKUtils", "prepare");
	}
}
