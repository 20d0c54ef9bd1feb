/*
 * Lazily reads the default display's pixel size and diagonal in inches from the activity, then
 * caches them in static fields.
 */
package org.cocos2dx.fishingjoy2016;

import android.util.DisplayMetrics;

public class DisplayWrapper {

	private static int width = 0;
	private static int height = 0;
	private static float panelSizeInInch = 0;
	
	public static int getHeight() {
		// A zero field makes init run, and init refills all three values at once.
		if (0 == height)
			init();
		return height;
	}

	public static float getPanelSizeInInch() {
		if (0 == panelSizeInInch)
			init();
		return panelSizeInInch;
	}

	public static int getWidth() {
		if (0 == width)
			init();
		return width;
	}

	private static void init() {
		DisplayMetrics metrics = new DisplayMetrics();
		DeviceWrapper.getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

		width = metrics.widthPixels;
		height = metrics.heightPixels;

		// Pixels are divided by densityDpi to get inches. For example, 1920x1080 at 480 dpi gives
		// 4 by 2.25 inches, so the diagonal is about 4.59.
		float widthInInch = (float)width / (float)metrics.densityDpi;
		float heightInInch = (float)height / (float)metrics.densityDpi;
		panelSizeInInch = (float)Math.sqrt(widthInInch * widthInInch + heightInInch * heightInInch);
	}

}
