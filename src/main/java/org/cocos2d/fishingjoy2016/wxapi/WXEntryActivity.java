/*
 * Handles WeChat requests routed through ShareSDK's handler activity: shown-message requests are
 * only logged, and get-message requests bring the game's own launch activity forward.
 */
package org.cocos2d.fishingjoy2016.wxapi;

import android.content.Intent;
import android.util.Log;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

public class WXEntryActivity extends WechatHandlerActivity{
	@Override
	public void onShowMessageFromWXReq(WXMediaMessage msg) {
		// Only app-extend messages carry extInfo, so other media types skip the first log; the
		// second log runs in every case.
		if(msg != null && msg.mediaObject != null && (msg.mediaObject instanceof WXAppExtendObject))
		{
			WXAppExtendObject extendObject = (WXAppExtendObject)msg.mediaObject;
			Log.d("WX_CallBack", extendObject.extInfo);
		}
		Log.d("WX_CallBack", "----what?--------");
	}
	
	
	/**
	 * Starts the package's launcher intent, which returns the player to the game.
	 */
	@Override
	public void onGetMessageFromWXReq(WXMediaMessage msg) {
		Intent intent = this.getPackageManager().getLaunchIntentForPackage(this.getPackageName());
		startActivity(intent);
	}
	
}
