/*
 * Checks the state right after launch: the activity resumed with its Cocos2dx GL surface, overlays
 * hidden, wrappers pointing at the activity, the channel id set, share and billing SDKs
 * initialised, and the renderer's resume reaching native code.
 */
package org.cocos2d.fishingjoy2016;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import net.qualeren.sdk.shareplus.SharePlusInterface;

import org.cocos2dx.IAP.CMGCIAPAdapter;
import org.cocos2dx.fishingjoy2016.DeviceWrapper;
import org.cocos2dx.fishingjoy2016.NativeWrapper;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;

public class LauncherTest extends GameTestBase {
	@Test
	public void launcherStartsWithItsLayoutAndSdks() {
		// Drained so work queued on the GL thread, including the renderer's resume, has run before
		// the final check.
		drainGL();
		assertTrue(activity.isResumed());
		assertTrue(activity.findViewById(R.id.game_gl_surfaceview) instanceof Cocos2dxGLSurfaceView);
		// black_bg starts INVISIBLE, not GONE, while the web notice parent starts GONE.
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.black_bg).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.web_notice_parent).getVisibility());
		assertEquals(activity, DeviceWrapper.getActivity());
		assertNotNull(FishingJoyWrapperActivity.getHandler());
		assertEquals("000023", NativeWrapper.getChannalIDString());
		assertNotNull(NativeWrapper.getPlatform());
		assertTrue(SharePlusInterface.isEnabled());
		assertNotNull(CMGCIAPAdapter.mAdapter);
		assertTrue(nativeCalls().contains("Cocos2dxRenderer.nativeOnResume()"));
	}
}
