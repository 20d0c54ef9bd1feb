/*
 * Stand-in for ShareSDK's WeChat message cn.sharesdk.wechat.utils.WXMediaMessage (the SDK jar is
 * not linked here): the message a WeChat request carries.
 */
package cn.sharesdk.wechat.utils;

public class WXMediaMessage {
	public Object mediaObject;
}
