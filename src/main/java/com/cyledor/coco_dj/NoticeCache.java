package com.cyledor.coco_dj;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * Caches the last notice from the server: title, content, show_input, input_name and
 * submit_button_name, in that order.
 */
public class NoticeCache {
	private static final String PREFS_NAME = "coco_dj_notice";

	/**
	 * The five cached values in the order above. A value never stored is the literal "", which
	 * JoyNoticeDialog compares by reference.
	 */
	public static List<String> getNotice(Context context) {
		SharedPreferences sp = context.getSharedPreferences(PREFS_NAME,
				Context.MODE_PRIVATE);
		List<String> list = new ArrayList<String>();
		list.add(sp.getString("notice_title", ""));
		list.add(sp.getString("notice_content", ""));
		list.add(sp.getString("show_input", ""));
		list.add(sp.getString("input_name", ""));
		list.add(sp.getString("submit_button_name", ""));
		return list;
	}

	public static void setNotice(Context context, String title,
			String content, String show_input, String input_name,
			String submit_button_name) {
		SharedPreferences.Editor editor = context.getSharedPreferences(
				PREFS_NAME, Context.MODE_PRIVATE).edit();
		editor.putString("notice_title", title);
		editor.putString("notice_content", content);
		editor.putString("show_input", show_input);
		editor.putString("input_name", input_name);
		editor.putString("submit_button_name", submit_button_name);
		editor.commit();
	}
}
