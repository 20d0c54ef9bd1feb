/*
 * Stand-in for the push SDK's cn.pushsdk.PushSDKUtils (the SDK jar is not linked here). There is
 * no push service here, so initSDK only logs that it ran.
 */
package cn.pushsdk;

import android.util.Log;

public class PushSDKUtils {

	public static void initSDK() {
		Log.d("PushSDKUtils", "initSDK");
	}
}
