package com.cyledor.coco_dj.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

/**
 * Talks to the notice server: fetches the notice and submits a phone number. Both post form
 * fields in UTF-8 and return the response body, or null on any failure. They block, so callers
 * run them off the UI thread.
 */
public class Joyhttp {
	private static final String TAG = "Joyhttp";
	private static final String NOTICE_URL = "http://notice.dj-service.example/notice";
	private static final String PHONE_URL = "https://notice.dj-service.example/phone";

	/**
	 * Whether a network connection is up.
	 */
	@SuppressWarnings("deprecation")
	public static boolean isNetworkConnected(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/**
	 * Asks for the notice of this app and channel.
	 */
	public String fetchNotice(String appid, String channel) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("appid", appid));
		params.add(new BasicNameValuePair("channel", channel));
		return post(NOTICE_URL, params);
	}

	/**
	 * Submits the player's phone number with the device id and the install id.
	 */
	public String submitPhone(String appid, String channel, String ckid,
			String phone, String uniqid) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("appid", appid));
		params.add(new BasicNameValuePair("channel", channel));
		params.add(new BasicNameValuePair("ckid", ckid));
		params.add(new BasicNameValuePair("phone", phone));
		params.add(new BasicNameValuePair("uniqid", uniqid));
		return post(PHONE_URL, params);
	}

	private String post(String url, List<NameValuePair> params) {
		try {
			DefaultHttpClient client = new DefaultHttpClient();
			HttpPost request = new HttpPost(url);
			request.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
			HttpResponse response = client.execute(request);
			int status = response.getStatusLine().getStatusCode();
			if (status != HttpStatus.SC_OK) {
				Log.e(TAG, url + " status " + status);
				return null;
			}
			String result = EntityUtils.toString(response.getEntity(), "UTF-8");
			Log.i(TAG, url + " " + result);
			return result;
		} catch (Exception e) {
			Log.e(TAG, e.toString());
			return null;
		}
	}
}
