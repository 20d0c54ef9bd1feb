package com.cyledor.coco_dj;

import android.content.Context;
import android.provider.Settings;

/**
 * The device id sent with a phone-number submission.
 */
public class JoyDevice {

	/**
	 * The device's ANDROID_ID.
	 */
	public static String Ckid(Context context) {
		return Settings.Secure.getString(context.getContentResolver(),
				Settings.Secure.ANDROID_ID);
	}
}
