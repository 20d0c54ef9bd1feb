/*
 * Counts the renderer's logged nativeOnResume calls. Resuming the activity under a locked screen
 * does not resume the GL view, and the unlock broadcast then resumes it once. An unlock broadcast
 * while the activity is paused does not resume it.
 */
package org.cocos2d.fishingjoy2016;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.shadows.ShadowInstrumentation;

public class ScreenLockTest extends GameTestBase {
	private static int resumes() {
		return Collections.frequency(nativeCalls(), "Cocos2dxRenderer.nativeOnResume()");
	}

	@Test
	public void glViewResumesOnceAtUnlockAndNotInBackground() {
		// Drains first, so resumes queued at startup are already in the baseline.
		drainGL();
		int before = resumes();
		ShadowInstrumentation.getInstrumentation().callActivityOnPause(activity);
		activity.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		idle();
		ShadowInstrumentation.getInstrumentation().callActivityOnResume(activity);
		drainGL();
		assertEquals(before, resumes());
		activity.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
		idle();
		drainGL();
		assertEquals(before + 1, resumes());

		ShadowInstrumentation.getInstrumentation().callActivityOnPause(activity);
		activity.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
		idle();
		drainGL();
		assertEquals(before + 1, resumes());
	}
}
