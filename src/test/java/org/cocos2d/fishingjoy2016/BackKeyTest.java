/*
 * Checks that the back key reaches the native game and opens the billing SDK's exit dialog, whose
 * confirm button kills the process from the GL thread instead of finishing the activity.
 */
package org.cocos2d.fishingjoy2016;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Process;
import android.view.KeyEvent;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

public class BackKeyTest extends GameTestBase {
	@Test
	public void backOnTheGameAsksTheBillingSdkToExitThenKillsOnGL() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		drainGL();
		// 4 is KEYCODE_BACK as forwarded to the renderer.
		assertTrue(nativeCalls().contains("Cocos2dxRenderer.nativeKeyDown(4)"));

		AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(exit.isShowing());
		exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		// The kill runs on the GL thread, so GL is drained after the click's main-thread work.
		drainGL();
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
		// Exit is by process kill, so the activity is never marked finishing.
		assertFalse(activity.isFinishing());
	}
}
