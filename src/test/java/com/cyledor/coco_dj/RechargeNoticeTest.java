/*
 * Drives the recharge notice form through the game's native bridge, checking the texts the notice
 * server sends, a valid phone submission, refusal of malformed numbers, a server refusal with
 * retry, and the offline path that reads cached texts. Each test reads JoyNoticeDialog's static
 * views and fields, which the form and its loading dialog both write, so assertions see whatever
 * the latest dialog set. Replies arrive on other threads, so waitFor idles the main looper until
 * the expected text appears.
 */
package com.cyledor.coco_dj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.cocos2d.fishingjoy2016.GameTestBase;
import org.cocos2dx.fishingjoy2016.NativeWrapper;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class RechargeNoticeTest extends GameTestBase {
	/** Opens the form as the game does and waits for the notice server's texts. */
	private static Dialog openForm() {
		NativeWrapper.showRechargeActivity("Notice", "a|b");
		Dialog form = ShadowDialog.getLatestDialog();
		assertTrue(form.isShowing());
		// The title matches only after the server's texts are applied, so asserting at once would
		// race the background fetch.
		waitFor(() -> "Recharge notice".contentEquals(JoyNoticeDialog.title_tv.getText()));
		return form;
	}

	@Test
	public void noticeFormSubmitsAPhoneNumber() {
		Dialog form = openForm();
		assertEquals("Leave your phone number to hear about recharge offers & gifts.",
				JoyNoticeDialog.show_tv.getText().toString());
		assertEquals("Phone number", JoyNoticeDialog.ph_tv.getText().toString());
		assertEquals("Submit", JoyNoticeDialog.submit.getText().toString());

		// Eleven digits starting with 1 pass the form's check, unlike the two numbers in the
		// refusal test.
		JoyNoticeDialog.ph_edt.setText("13800138000");
		JoyNoticeDialog.submit.performClick();
		// Submitting closes the form and shows the loading dialog kept in JoyNoticeDialog.dlg.
		assertFalse(form.isShowing());
		Dialog loading = JoyNoticeDialog.dlg;
		assertTrue(loading.isShowing());
		waitFor(() -> "提交成功".contentEquals(JoyNoticeDialog.coco_tv.getText()));
		// The loading dialog outlives the success text and closes only after one second of
		// main-looper time, so idleFor advances the clock where idle would not.
		assertTrue(loading.isShowing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertFalse(loading.isShowing());
	}

	@Test
	public void wrongPhoneNumbersAreRefusedByTheForm() {
		Dialog form = openForm();
		Dialog loading = JoyNoticeDialog.dlg;
		// One number is a digit short and the other starts with 2; both get the toast.
		for (String wrong : new String[] { "1380013800", "23800138000" }) {
			// Cleared so the toast read below comes from this click.
			ShadowToast.reset();
			JoyNoticeDialog.ph_edt.setText(wrong);
			JoyNoticeDialog.submit.performClick();
			assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
			assertTrue(form.isShowing());
			// The same instance shows no new loading dialog was made for a refused number.
			assertSame(loading, JoyNoticeDialog.dlg);
		}
		form.cancel();
	}

	@Test
	public void refusedSubmissionOffersRetryThatResends() {
		Dialog form = openForm();
		// The form is closed and showLoading called directly, which skips the form's own phone
		// check.
		form.cancel();
		// A number the server refuses, sent as the form's submit sends it.
		JoyNoticeDialog.ph = "12345";
		JoyNoticeDialog.showLoading(activity, JoyNoticeDialog.appid, JoyNoticeDialog.channel, JoyNoticeDialog.ph);
		Dialog first = JoyNoticeDialog.dlg;
		// On refusal the retry layout and coco_tv1 become visible while the success text coco_tv
		// is gone.
		waitFor(() -> JoyNoticeDialog.retryLayout.getVisibility() == View.VISIBLE);
		assertEquals(View.VISIBLE, JoyNoticeDialog.coco_tv1.getVisibility());
		assertEquals(View.GONE, JoyNoticeDialog.coco_tv.getVisibility());

		// The retry button dismisses the first loading dialog and opens a new one that sends
		// again, with the retry layout hidden while pending.
		JoyNoticeDialog.coco_but2.performClick();
		assertFalse(first.isShowing());
		Dialog retry = JoyNoticeDialog.dlg;
		assertNotSame(first, retry);
		assertTrue(retry.isShowing());
		assertEquals(View.GONE, JoyNoticeDialog.retryLayout.getVisibility());
		// The resent number is refused again, bringing the retry layout back.
		waitFor(() -> JoyNoticeDialog.retryLayout.getVisibility() == View.VISIBLE);
		retry.cancel();
	}

	@Test
	public void offlineShowsTheCachedNoticeWithoutAskingTheServer() {
		// A null active network puts the game on its offline path.
		shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		// Argument order matches the fields read back below: title, notice, an extra value, phone
		// label and button text.
		NoticeCache.setNotice(activity, "Cached title", "Cached notice", "1", "Mobile", "Send");
		NativeWrapper.showRechargeActivity("Notice", "a|b");
		// Plain idle is enough because no server call is awaited.
		idle();
		assertEquals("Cached title", JoyNoticeDialog.title_tv.getText().toString());
		assertEquals("Cached notice", JoyNoticeDialog.show_tv.getText().toString());
		assertEquals("Mobile", JoyNoticeDialog.ph_tv.getText().toString());
		assertEquals("Send", JoyNoticeDialog.submit.getText().toString());
		// An empty Joyhttp log is the test's evidence that no request went out.
		assertTrue(ShadowLog.getLogsForTag("Joyhttp").isEmpty());
		ShadowDialog.getLatestDialog().cancel();
	}
}
