package com.cyledor.coco_dj;

import android.content.Context;

/**
 * Looks up a resource of the app's own package by type and name, so this library needs no R of
 * its own. Returns 0 when there is no such resource.
 */
public class MResource {

	public static int getIdByName(Context context, String type, String name) {
		return context.getResources().getIdentifier(name, type,
				context.getPackageName());
	}
}
