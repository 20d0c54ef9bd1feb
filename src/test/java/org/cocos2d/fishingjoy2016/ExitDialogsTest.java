/*
 * Exercises the exit-related dialogs the native game opens through GameLayerExitConfirm: the
 * billing exit query, plain exit, back to mode scene, exit with record update and the jump-URL
 * dialog. Each dialog is opened from the GL thread, and each press is followed by main-thread
 * idling and a GL drain because the handlers post native callbacks to GL; the resulting calls are
 * read from the NativeGame log. The static exitGameDialogExisted flag is cleared after each test,
 * since the last test shows an open dialog keeps others from appearing.
 */
package org.cocos2d.fishingjoy2016;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Process;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.cocos2dx.fishingjoy2016.DeviceWrapper;
import org.cocos2dx.fishingjoy2016.GameLayerExitConfirm;
import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

public class ExitDialogsTest extends GameTestBase {
	@After
	public void clearDialogFlag() {
		GameLayerExitConfirm.exitGameDialogExisted = false;
	}

	/** Runs a call on the GL thread, as the native game makes it, then what it posted. */
	private static void onGL(Runnable call) {
		DeviceWrapper.getGLSurfaceView().queueEvent(call);
		drainGL();
	}

	/**
	 * Clicks a button on the latest alert dialog, then runs the main thread and GL queue so the
	 * native callback it posts is logged; returns the dialog for identity checks.
	 */
	private static AlertDialog press(int button) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(button).performClick();
		idle();
		drainGL();
		return dialog;
	}

	/**
	 * Keeps only logged calls containing Exit or BackToMode, dropping renderer calls such as
	 * nativeOnResume.
	 */
	private static List<String> dialogCalls() {
		List<String> calls = new ArrayList<String>();
		for (String call : nativeCalls()) {
			if (call.contains("Exit") || call.contains("BackToMode")) {
				calls.add(call);
			}
		}
		return calls;
	}

	@Test
	public void exitThroughBillingDialogKillsProcessOnGL() {
		onGL(GameLayerExitConfirm::onQueryExitGame);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Exit", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		// The process is still alive before the Exit button is pressed.
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
		press(DialogInterface.BUTTON_POSITIVE);
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void eachDialogButtonReachesNativeOnGL() {
		// Each dialog type is opened twice, once to confirm and once to cancel, giving eight calls
		// in order.
		onGL(GameLayerExitConfirm::showExitGame);
		press(DialogInterface.BUTTON_POSITIVE);
		onGL(GameLayerExitConfirm::showExitGame);
		press(DialogInterface.BUTTON_NEGATIVE);
		onGL(GameLayerExitConfirm::showBackToModeScene);
		press(DialogInterface.BUTTON_POSITIVE);
		onGL(GameLayerExitConfirm::showBackToModeScene);
		press(DialogInterface.BUTTON_NEGATIVE);
		onGL(GameLayerExitConfirm::onQueryExitGameWithUpdateRecord);
		press(DialogInterface.BUTTON_POSITIVE);
		onGL(GameLayerExitConfirm::onQueryExitGameWithUpdateRecord);
		press(DialogInterface.BUTTON_NEGATIVE);
		onGL(() -> GameLayerExitConfirm.showJumpUrl("http://bbs.example/board"));
		press(DialogInterface.BUTTON_POSITIVE);
		onGL(() -> GameLayerExitConfirm.showJumpUrl("http://bbs.example/board"));
		press(DialogInterface.BUTTON_NEGATIVE);
		// The jump-URL dialog's positive and negative buttons send the same confirm and cancel
		// calls as the plain exit dialog, so those two appear twice.
		assertEquals(Arrays.asList(
				"NativeWrapper.nativeConfirmExitGame()", "NativeWrapper.nativeCancelExitGame()",
				"NativeWrapper.nativeConfirmBackToModeScene()", "NativeWrapper.nativeCancleBackToModeScene()",
				"NativeWrapper.nativeConfirmExitWithUpdateRecord()", "NativeWrapper.nativeCancelExitWithUpdateRecord()",
				"NativeWrapper.nativeConfirmExitGame()", "NativeWrapper.nativeCancelExitGame()"), dialogCalls());

		onGL(() -> GameLayerExitConfirm.showJumpUrl("http://bbs.example/board"));
		// The neutral button closes the dialog and opens the URL through a chooser wrapping an
		// ACTION_VIEW intent, adding no native call, so the count stays eight.
		AlertDialog jump = press(DialogInterface.BUTTON_NEUTRAL);
		assertFalse(jump.isShowing());
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://bbs.example/board", view.getDataString());
		assertEquals(8, dialogCalls().size());
	}

	@Test
	public void secondDialogIsNotShownAndExitCancelHidesOverlay() {
		View blackBg = activity.findViewById(R.id.black_bg);
		// Made visible first so the cancel can be seen setting it INVISIBLE.
		blackBg.setVisibility(View.VISIBLE);
		onGL(GameLayerExitConfirm::showExitGame);
		AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
		// While the exit dialog is open the other three requests show nothing, so the latest
		// dialog is still the first.
		onGL(GameLayerExitConfirm::showBackToModeScene);
		onGL(() -> GameLayerExitConfirm.showJumpUrl("http://bbs.example/board"));
		onGL(GameLayerExitConfirm::onQueryExitGameWithUpdateRecord);
		assertSame(exit, ShadowAlertDialog.getLatestAlertDialog());

		press(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(View.INVISIBLE, blackBg.getVisibility());
		// Only the cancel of the first dialog reached native; the suppressed requests left no
		// calls.
		assertEquals(Arrays.asList("NativeWrapper.nativeCancelExitGame()"), dialogCalls());

		// After the cancel a dialog can open again, and it is a new instance.
		onGL(GameLayerExitConfirm::showBackToModeScene);
		assertNotSame(exit, press(DialogInterface.BUTTON_NEGATIVE));
	}
}
