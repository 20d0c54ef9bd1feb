package com.cyledor.coco_dj;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * An id made once per install: a random UUID kept in the app's preferences.
 */
public class CCUniqueID {
	private static final String PREFS_NAME = "coco_dj_uniqid";
	private static final String KEY_UNIQID = "uniqid";

	/**
	 * The stored id; the first call makes and stores it.
	 */
	public String getUniqId(Context context) {
		SharedPreferences sp = context.getSharedPreferences(PREFS_NAME,
				Context.MODE_PRIVATE);
		String uniqid = sp.getString(KEY_UNIQID, null);
		if (uniqid == null) {
			uniqid = UUID.randomUUID().toString();
			sp.edit().putString(KEY_UNIQID, uniqid).commit();
		}
		return uniqid;
	}
}
