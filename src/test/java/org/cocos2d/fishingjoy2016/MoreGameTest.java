/*
 * Checks that the game's more-games request, run on the GL thread, opens a VIEW intent at
 * GameInterface.MORE_GAMES_URL.
 */
package org.cocos2d.fishingjoy2016;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cn.cmgame.billing.api.GameInterface;

import org.cocos2dx.fishingjoy2016.DeviceWrapper;
import org.cocos2dx.fishingjoy2016.NativeWrapper;
import org.junit.Test;

public class MoreGameTest extends GameTestBase {
	@Test
	public void moreGamesOpensBillingPage() {
		DeviceWrapper.getGLSurfaceView().queueEvent(NativeWrapper::showMoreGame);
		drainGL();
		// This is null when nothing was started, so a missing launch fails on the next line.
		Intent page = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertEquals(GameInterface.MORE_GAMES_URL, page.getDataString());
	}
}
