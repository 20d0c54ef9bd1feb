package com.cyledor.coco_dj;

import android.content.Context;

/**
 * Opens the notice and phone-number form. Must be called on the UI thread.
 */
public class GoodsDialogHelper {

	public static void createDialog(Context context, String appId,
			String channel, CharSequence text, String title) {
		new JoyNoticeDialog.Builder(context, appId, channel, text, title)
				.create();
	}
}
