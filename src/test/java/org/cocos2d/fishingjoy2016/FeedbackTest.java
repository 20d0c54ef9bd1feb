/*
 * Covers the feedback screen the native game opens: posting a message and contact to the feedback
 * server, the failure toast when the server refuses, local checks that stop short messages and
 * malformed contacts, and the hotline and native dial calls. Each test builds GameFeedback from
 * the intent NativeWrapper.gameFeedback starts, fills both fields, clicks submit, judges whether a
 * post started by whether a new dialog appeared, and then waits for the activity to finish.
 */
package org.cocos2d.fishingjoy2016;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.cocos2dx.fishingjoy2016.GameFeedback;
import org.cocos2dx.fishingjoy2016.NativeWrapper;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class FeedbackTest extends GameTestBase {
	private GameFeedback open() {
		NativeWrapper.gameFeedback();
		// The native call only records a started intent, so the activity is built from that intent
		// here.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(GameFeedback.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(GameFeedback.class, intent).setup().get();
	}

	/** Types and submits; true when a post was started (the sending dialog shown), then waits for its end. */
	private static boolean submit(GameFeedback feedback, String message, String contact) {
		((EditText) feedback.findViewById(R.id.message)).setText(message);
		((EditText) feedback.findViewById(R.id.contact)).setText(contact);
		// Counting shown dialogs before and after the click tells a started post, which adds the
		// sending dialog, from a local refusal, which only toasts.
		int dialogs = ShadowDialog.getShownDialogs().size();
		feedback.findViewById(R.id.submitBtn).performClick();
		boolean posted = ShadowDialog.getShownDialogs().size() > dialogs;
		if (posted) {
			// The activity finishes once the post ends, accepted or refused, so isFinishing is
			// polled while the request runs off the main thread.
			waitFor(feedback::isFinishing);
		}
		return posted;
	}

	private String toast(int id) {
		return activity.getString(id);
	}

	@Test
	public void feedbackIsPostedAndThanked() {
		GameFeedback feedback = open();
		assertTrue(submit(feedback, "The fish do not bite", "player@mail.com"));
		assertEquals(toast(R.string.strCustomerServiceSendSuccess), ShadowToast.getTextOfLatestToast());
		// The sending dialog is dismissed by the time the thanks toast shows.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void refusedPostSaysFailed() {
		// A comma in the device model breaks the nine fields, so the feedback server refuses the post.
		ShadowBuild.setModel("X,1");
		GameFeedback feedback = open();
		assertTrue(submit(feedback, "The fish do not bite", "13812345678"));
		assertEquals(toast(R.string.strCustomerServiceSendFaild), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shortMessageAndBadContactAreNotPosted() {
		// Five digits padded with spaces are refused as too short.
		assertFalse(submit(open(), " 12345 ", "player@mail.com"));
		assertEquals(toast(R.string.strCustomerServiceTextAtLeast), ShadowToast.getTextOfLatestToast());
		// An empty contact and an address with no dot after the @ are refused with the contact
		// toast.
		assertFalse(submit(open(), "The fish do not bite", ""));
		assertEquals(toast(R.string.strCustomerServiceCollectContact), ShadowToast.getTextOfLatestToast());
		assertFalse(submit(open(), "The fish do not bite", "player@mail"));
		assertEquals(toast(R.string.strCustomerServiceCollectContact), ShadowToast.getTextOfLatestToast());
		// A two-part domain, a number with a plus country prefix and a dashed landline are all
		// accepted and posted.
		assertTrue(submit(open(), "The fish do not bite", "player@mail.com.cn"));
		assertTrue(submit(open(), "The fish do not bite", "+8613812345678"));
		assertTrue(submit(open(), "The fish do not bite", "010-12345678"));
	}

	@Test
	public void hotlineTapCallsAndNativeCallOpensDialer() {
		GameFeedback feedback = open();
		// Tapping the hotline starts a direct ACTION_CALL from the feedback activity.
		feedback.findViewById(R.id.phone_num).performClick();
		Intent call = shadowOf(feedback).getNextStartedActivity();
		assertEquals("android.intent.action.CALL", call.getAction());
		assertEquals("tel:400 000 0000", call.getDataString());

		// feedBackCall posts to the main thread, hence idle; it opens the dialer with the given
		// number, started from the game activity.
		DataTransfer.feedBackCall("123");
		idle();
		Intent dial = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:123", dial.getDataString());
	}
}
