/*
 * Plays the login flow as the native game does, by queueing calls on the GL surface view's thread,
 * then checks the native calls that the host shadows log and the dialogs that Robolectric keeps.
 * One test parses the JSON that nativeSdkLogin receives. The other declines sign-in in the guest
 * dialog, then opens the team screen, which must pass the LINE login to the game.
 */
package org.cocos2d.fishingjoy2016;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import org.cocos2dx.fishingjoy2016.DeviceWrapper;
import org.cocos2dx.fishingjoy2016.NativeWrapper;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class LoginTest extends GameTestBase {
	/** Runs a call on the GL thread, as the native game makes it, then what it posted. */
	private static void onGL(Runnable call) {
		// queueEvent only posts the call; drainGL then makes it run before the caller checks
		// anything.
		DeviceWrapper.getGLSurfaceView().queueEvent(call);
		drainGL();
	}

	private static String callStartingWith(String prefix) {
		for (String call : nativeCalls()) {
			if (call.startsWith(prefix)) {
				return call;
			}
		}
		return null;
	}

	@Test
	public void platformLoginReachesGameAsJson() throws Exception {
		onGL(() -> NativeWrapper.loginUserSystem(1, true));
		drainGL();
		String call = callStartingWith("NativeWrapper.nativeSdkLogin(");
		// Takes the text between the first '(' and the last character, so
		// "NativeWrapper.nativeSdkLogin({...})" yields "{...}". If the call was never logged, call
		// is null and the test fails here.
		JSONObject login = new JSONObject(call.substring(call.indexOf('(') + 1, call.length() - 1));
		assertEquals("0", login.getString("state"));
		assertFalse(login.getString("username").isEmpty());
		assertFalse(login.getString("platform_uid").isEmpty());
		assertFalse(login.getString("tkn").isEmpty());
		assertEquals("cocos", login.getString("jplatform"));
	}

	@Test
	public void guestDialogFromDataTableThenLineLogin() {
		onGL(CKLoginEngine::notifyEnterStartScene);
		drainGL();
		onGL(CKLoginEngine::dealGuestLogin);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The message and the negative button label equal entries 4 and 6 of NativeGame's data
		// table.
		assertEquals("Guest progress is lost when you change devices. Sign in instead?",
				shadowOf(dialog).getMessage().toString());
		assertEquals("Play as guest", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		drainGL();
		assertFalse(dialog.isShowing());
		assertTrue(nativeCalls().contains("NativeWrapper.nativeGuestLogin()"));
		assertTrue(nativeCalls().contains("NativeWrapper.nativeDismissWaitDialog(4)"));

		onGL(CKLoginEngine::showTeamScreen);
		drainGL();
		assertTrue(callStartingWith("LineManager.initSelfUserData(") != null);
		assertTrue(nativeCalls().contains("LineManager.setLineAuthenticationStatus(true)"));
		assertTrue(nativeCalls().contains("LineManager.dealLineLoginResponse(0)"));
	}
}
