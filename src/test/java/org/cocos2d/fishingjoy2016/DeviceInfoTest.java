/*
 * Checks the device bridges the native game calls: clipboard write, device model, GPS provider
 * state, the isDisAbleGuestBtn manifest flag, language and display size. Each value is changed
 * through a Robolectric shadow where possible and then read back through NativeWrapper or
 * DisplayWrapper.
 */
package org.cocos2d.fishingjoy2016;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.location.LocationManager;
import android.util.DisplayMetrics;

import org.cocos2dx.fishingjoy2016.DeviceWrapper;
import org.cocos2dx.fishingjoy2016.DisplayWrapper;
import org.cocos2dx.fishingjoy2016.NativeWrapper;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

public class DeviceInfoTest extends GameTestBase {
	@Test
	public void bridgesReadTheDevice() {
		NativeWrapper.setActivityClipBoard("gift code 42");
		ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
		// The text lands in the primary clip's first item.
		assertEquals("gift code 42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

		ShadowBuild.setModel("Test Phone");
		assertEquals("Test Phone", NativeWrapper.getDeviceModel());

		LocationManager locations = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
		shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		assertFalse(NativeWrapper.isOPenGPS());
		shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		assertTrue(NativeWrapper.isOPenGPS());

		// With no meta-data entry the flag reads false; putting the string "1" under that key
		// makes it true.
		assertFalse(NativeWrapper.isDisAbleGuestBtn());
		shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
				.applicationInfo.metaData.putString("isDisAbleGuestBtn", "1");
		// The read is repeated on the GL thread, as native code makes it, and a one-element array
		// carries the result out of the lambda.
		boolean[] disabledOnGL = new boolean[1];
		DeviceWrapper.getGLSurfaceView().queueEvent(() -> disabledOnGL[0] = NativeWrapper.isDisAbleGuestBtn());
		drainGL();
		assertTrue(disabledOnGL[0]);
		assertEquals(4, NativeWrapper.getLanguageType());
		assertTrue(NativeWrapper.isLanguageCN());

		DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		assertEquals(metrics.widthPixels, DisplayWrapper.getWidth());
		assertEquals(metrics.heightPixels, DisplayWrapper.getHeight());
		// Panel size is the diagonal in inches: each pixel dimension is divided by densityDpi and
		// the two combined with hypot, so 480 by 800 at 240 dpi gives hypot(2, 3.333), about
		// 3.887.
		double inches = Math.hypot(metrics.widthPixels / (double) metrics.densityDpi,
				metrics.heightPixels / (double) metrics.densityDpi);
		assertEquals(inches, DisplayWrapper.getPanelSizeInInch(), 0.001);
	}
}
