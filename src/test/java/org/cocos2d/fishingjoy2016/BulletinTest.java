/*
 * Checks the web bulletin overlay: calls made from the GL thread show its mask, parent and web
 * view, load the given URL and size the view as a square whose side is the screen height. It hides
 * again on the back key and on an explicit hide call, with all three views switched together.
 */
package org.cocos2d.fishingjoy2016;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import org.cocos2dx.fishingjoy2016.BulletinWebView;
import org.cocos2dx.fishingjoy2016.DeviceWrapper;
import org.cocos2dx.fishingjoy2016.WebNotice;
import org.junit.Test;

public class BulletinTest extends GameTestBase {
	private static final String URL = "http://notice.dj-service.example/bulletin.html";

	/**
	 * Queues the call as the native game would, then drains GL and the main-thread work it posts,
	 * so views are updated before asserting.
	 */
	private static void onGL(Runnable call) {
		DeviceWrapper.getGLSurfaceView().queueEvent(call);
		drainGL();
	}

	/**
	 * Mask, parent and web view must always share one visibility.
	 */
	private void assertNotice(int visibility) {
		assertEquals(visibility, activity.findViewById(R.id.web_notice_mask).getVisibility());
		assertEquals(visibility, activity.findViewById(R.id.web_notice_parent).getVisibility());
		assertEquals(visibility, activity.findViewById(R.id.bulletinWebView).getVisibility());
	}

	@Test
	public void bulletinShowsSquareAndHidesByBackKeyAndCall() {
		BulletinWebView web = activity.findViewById(R.id.bulletinWebView);
		onGL(() -> WebNotice.showBulletinWebView(URL));
		assertNotice(View.VISIBLE);
		assertEquals(URL, shadowOf(web).getLastLoadedUrl());
		int screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
		ViewGroup.LayoutParams lp = web.getLayoutParams();
		assertTrue(screenHeight > 0);
		// Both sides equal heightPixels, so the view is square even on a wide screen.
		assertEquals(screenHeight, lp.height);
		assertEquals(screenHeight, lp.width);

		// A true return shows the web view consumed the back key.
		assertTrue(web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertNotice(View.GONE);

		// Showing again after back proves the hidden overlay can be reopened.
		onGL(() -> WebNotice.showBulletinWebView(URL));
		assertNotice(View.VISIBLE);
		onGL(WebNotice::hideBulletinWebView);
		assertNotice(View.GONE);
	}
}
