/*
 * Stand-in for the cocos2d-x engine's org.cocos2dx.lib.Base64Utils (the engine's Java side is not
 * linked here): standard Base64 with no line breaks.
 */
package org.cocos2dx.lib;

import android.util.Base64;

public class Base64Utils {

	public static String encode(byte[] data) {
		return Base64.encodeToString(data, Base64.NO_WRAP);
	}
}
