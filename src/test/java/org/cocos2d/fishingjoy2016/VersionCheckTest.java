/*
 * Starts the activity's version task, waits for its prompt, accepts it and expects a VIEW intent
 * at the offered download.
 */
package org.cocos2d.fishingjoy2016;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class VersionCheckTest extends GameTestBase {
	@Test
	public void newerVersionIsOfferedForDownload() {
		activity.startVersionTask();
		// The prompt appears only when the task's result arrives, so the test waits for it rather
		// than asserting at once.
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Version 1.1 is available. Download it now?", shadowOf(prompt).getMessage().toString());
		prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// idle runs the click before the started intent is read.
		idle();
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://update.vendor.example/game-1.1.apk", view.getDataString());
	}
}
