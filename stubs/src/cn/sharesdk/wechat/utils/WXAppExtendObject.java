/*
 * Stand-in for ShareSDK's WeChat app-extend object cn.sharesdk.wechat.utils.WXAppExtendObject (the
 * SDK jar is not linked here): the media object of a message that WeChat hands back to the app,
 * with the app's own extra info.
 */
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject {
	public String extInfo;
}
