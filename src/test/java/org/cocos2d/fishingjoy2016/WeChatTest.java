/*
 * Opens WXEntryActivity with a WeChat request extra and checks that it brings the game forward by
 * starting FishingJoyActivity with ACTION_MAIN.
 */
package org.cocos2d.fishingjoy2016;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import org.cocos2d.fishingjoy2016.wxapi.WXEntryActivity;
import org.junit.Test;
import org.robolectric.Robolectric;

public class WeChatTest extends GameTestBase {
	@Test
	public void weChatRequestBringsGameToFront() {
		Intent request = new Intent(activity, WXEntryActivity.class)
				.putExtra(WechatHandlerActivity.EXTRA_REQUEST, "get");
		// setup runs the entry activity through create, start and resume, so the intent it starts
		// is recorded before it is read.
		WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, request).setup().get();
		Intent started = shadowOf(entry).getNextStartedActivity();
		assertEquals(Intent.ACTION_MAIN, started.getAction());
		assertEquals(FishingJoyActivity.class.getName(), started.getComponent().getClassName());
	}
}
