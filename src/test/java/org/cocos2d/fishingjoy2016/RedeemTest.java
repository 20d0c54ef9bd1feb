/*
 * Opens the redeem dialogs from the GL thread, as the game does, and works them through
 * Robolectric. A code typed in the entry dialog reaches setCodStringToCoco when OK is pressed. The
 * result dialog closes on its button, and openLoading and closeLoading show and hide the static
 * RedeemWrapper.m_dialog.
 */
package org.cocos2d.fishingjoy2016;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import org.cocos2dx.fishingjoy2016.DeviceWrapper;
import org.cocos2dx.fishingjoy2016.RedeemWrapper;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class RedeemTest extends GameTestBase {
	private static void onGL(Runnable call) {
		DeviceWrapper.getGLSurfaceView().queueEvent(call);
		// Drains right after queueing, so the dialog the call opens is the latest one when the
		// test looks it up.
		drainGL();
	}

	@Test
	public void typedCodeReachesNative() {
		onGL(() -> RedeemWrapper.showRedeemView(activity, "Enter your code", "OK", "Back"));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Enter your code", shadowOf(dialog).getMessage().toString());
		((EditText) shadowOf(dialog).getView()).setText("GIFT2016");
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertFalse(dialog.isShowing());
		assertTrue(nativeCalls().contains("NativeWrapper.setCodStringToCoco(GIFT2016)"));
	}

	@Test
	public void resultAndLoadingDialogsOpenAndClose() {
		onGL(() -> RedeemWrapper.showRedeemResultView(activity, "Redeemed", "100 coins added", "OK"));
		AlertDialog result = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Redeemed", shadowOf(result).getTitle().toString());
		assertEquals("100 coins added", shadowOf(result).getMessage().toString());
		result.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertFalse(result.isShowing());

		onGL(() -> RedeemWrapper.openLoading(activity));
		assertTrue(RedeemWrapper.m_dialog.isShowing());
		onGL(RedeemWrapper::closeLoading);
		assertFalse(RedeemWrapper.m_dialog.isShowing());
	}
}
