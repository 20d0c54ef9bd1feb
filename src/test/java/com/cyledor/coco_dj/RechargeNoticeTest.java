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
		waitFor(() -> "Recharge notice".contentEquals(JoyMainActivity.title_tv.getText()));
		return form;
	}

	@Test
	public void noticeFormSubmitsAPhoneNumber() {
		Dialog form = openForm();
		assertEquals("Leave your phone number to hear about recharge offers & gifts.",
				JoyMainActivity.show_tv.getText().toString());
		assertEquals("Phone number", JoyMainActivity.ph_tv.getText().toString());
		assertEquals("Submit", JoyMainActivity.submit.getText().toString());

		JoyMainActivity.ph_edt.setText("13800138000");
		JoyMainActivity.submit.performClick();
		assertFalse(form.isShowing());
		Dialog loading = JoyMainActivity.dlg;
		assertTrue(loading.isShowing());
		waitFor(() -> "提交成功".contentEquals(JoyMainActivity.coco_tv.getText()));
		assertTrue(loading.isShowing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertFalse(loading.isShowing());
	}

	@Test
	public void wrongPhoneNumbersAreRefusedByTheForm() {
		Dialog form = openForm();
		Dialog loading = JoyMainActivity.dlg;
		for (String wrong : new String[] { "1380013800", "23800138000" }) {
			ShadowToast.reset();
			JoyMainActivity.ph_edt.setText(wrong);
			JoyMainActivity.submit.performClick();
			assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
			assertTrue(form.isShowing());
			assertSame(loading, JoyMainActivity.dlg);
		}
		form.cancel();
	}

	@Test
	public void refusedSubmissionOffersRetryThatResends() {
		Dialog form = openForm();
		form.cancel();
		// A number the server refuses, sent as the form's submit sends it.
		JoyMainActivity.ph = "12345";
		JoyMainActivity.showLoding(activity, JoyMainActivity.appid, JoyMainActivity.channel, JoyMainActivity.ph);
		Dialog first = JoyMainActivity.dlg;
		waitFor(() -> JoyMainActivity.laly.getVisibility() == View.VISIBLE);
		assertEquals(View.VISIBLE, JoyMainActivity.coco_tv1.getVisibility());
		assertEquals(View.GONE, JoyMainActivity.coco_tv.getVisibility());

		JoyMainActivity.coco_but2.performClick();
		assertFalse(first.isShowing());
		Dialog retry = JoyMainActivity.dlg;
		assertNotSame(first, retry);
		assertTrue(retry.isShowing());
		assertEquals(View.GONE, JoyMainActivity.laly.getVisibility());
		waitFor(() -> JoyMainActivity.laly.getVisibility() == View.VISIBLE);
		retry.cancel();
	}

	@Test
	public void offlineShowsTheCachedNoticeWithoutAskingTheServer() {
		shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		ShardPerfer.setShardPerferences(activity, "Cached title", "Cached notice", "1", "Mobile", "Send");
		NativeWrapper.showRechargeActivity("Notice", "a|b");
		idle();
		assertEquals("Cached title", JoyMainActivity.title_tv.getText().toString());
		assertEquals("Cached notice", JoyMainActivity.show_tv.getText().toString());
		assertEquals("Mobile", JoyMainActivity.ph_tv.getText().toString());
		assertEquals("Send", JoyMainActivity.submit.getText().toString());
		assertTrue(ShadowLog.getLogsForTag("Joyhttp").isEmpty());
		ShadowDialog.getLatestDialog().cancel();
	}
}
