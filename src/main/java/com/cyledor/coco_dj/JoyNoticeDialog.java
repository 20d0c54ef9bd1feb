/*
 * Shows a notice form dialog, fills it from a server notice that is also stored through
 * NoticeCache, and, once a valid phone number is entered, opens a loading dialog that submits it
 * and shows a success or retry state. Views and values are kept in static fields so that
 * showNoticeForm, showLoading, the worker threads and the shared handler can all reach them. The
 * worker threads do not touch views; they post message codes to the handler, which updates
 * whichever views were assigned last. The form's views must be assigned before message 3 or 4 is
 * handled, and the loading dialog's views before 11 or 2.
 */
package com.cyledor.coco_dj;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.cyledor.coco_dj.http.Joyhttp;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The constructors only record the context in savedContext; the dialogs actually shown are plain
 * Dialog objects built in showNoticeForm and showLoading.
 */
public class JoyNoticeDialog extends Dialog {
	private static Context savedContext = null;
	static ImageView imb;
	static TextView title_tv;
	static CharSequence text_c;
	static String title;
	static String notice_title;
	static String notice_content;
	static String show_input;
	static String input_name;
	static String ph;
	static String username;
	static EditText ph_edt;
	static TextView ph_tv;
	static TextView show_tv;
	static Button submit;
	static SharedPreferences sharedPreferences;
	static String ckid;
	static String code;
	static String appid;
	static String channel;
	static LinearLayout inputLayout;
	static LinearLayout retryLayout;
	static String submit_button_name;
	static String data_status;
	/**
	 * One Joyhttp instance is shared by every fetch and submit thread.
	 */
	static Joyhttp joy = new Joyhttp();
	static List list;
	static Context ctx;
	static Dialog dlg;
	static ProgressBar progressbar;
	static ProgressBar progressbar2;
	static ProgressBar progressbar3;
	static TextView coco_tv;
	static TextView coco_tv1;
	static Button coco_but1;
	static Button coco_but2;
	static JoyNoticeDialog dtc_dialog;

	public JoyNoticeDialog(Context context) {
		super(context);
		savedContext = context;
	}

	public JoyNoticeDialog(Context context, int theme) {
		super(context, theme);
		savedContext = context;
	}

	public static class Builder {
		private Context context;
		private String appId;
		private String channelId;
		private CharSequence noticeText;
		private String noticeTitle;
		private View contentView;

		/**
		 * Collects the arguments that create later copies into the outer class's static fields.
		 */
		public Builder(Context context, String appId, String channelId,
				CharSequence text, String noticeTitle) {
			this.context = context;
			this.appId = appId;
			this.channelId = channelId;
			this.noticeText = text;
			this.noticeTitle = noticeTitle;
		}

		public Builder setContentView(View v) {
			this.contentView = v;
			return this;
		}

		/**
		 * Copies the values into the statics before showing the form, because the retry button in
		 * handler case 2 reopens the form from ctx, appid, channel, text_c and title rather than
		 * from this builder.
		 */
		public JoyNoticeDialog create() {
			appid = appId;
			channel = channelId;
			ctx = context;
			text_c = noticeText;
			title = noticeTitle;
			showNoticeForm(context, appid, channel, noticeText, noticeTitle);
			return null;

		}

	}

	static void showNoticeForm(Context context, String appid,
			String channel, CharSequence text, String title) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View v = inflater.inflate(MResource.getIdByName(context, "layout",
				"cc_initactivity"), null);
		final android.app.Dialog show_dlg = new android.app.Dialog(context,
				MResource.getIdByName(context, "style", "cc_custom_dialog"));
		show_dlg.setContentView(v);
		show_dlg.show();
		// 输入的手机号
		ph_tv = v.findViewById(MResource.getIdByName(context, "id",
				"ph_tv"));
		// 隐藏布局
		inputLayout = v.findViewById(MResource.getIdByName(context,
				"id", "nihao"));
		// 获取标题控件
		title_tv = v.findViewById(MResource.getIdByName(context,
				"id", "title_tv"));
		// With a null title or text, the view keeps whatever text the layout gives it.
		if (title != null) {
			title_tv.setText(title);
		}
		// ImageButton 返回按钮
		((ImageButton) v.findViewById(MResource.getIdByName(context, "id",
				"title_img"))).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Closes only the form dialog; nothing else is cancelled.
				show_dlg.cancel();

			}
		});
		// 公告内容
		show_tv = v.findViewById(MResource.getIdByName(context,
				"id", "show_tv"));
		if (text != null) {
			show_tv.setText(text);
		}
		// 输入框
		ph_edt = v.findViewById(MResource.getIdByName(context, "id",
				"ph_edt"));
		// 提交按钮
		submit = v.findViewById(MResource.getIdByName(context, "id",
				"submit"));
		submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// The value is also kept in the static ph so the retry button in handler case 2
				// can resubmit the same number.
				ph = ph_edt.getText().toString();
				// 11 位且以 1 开头的手机号
				if (ph.length() == 11 && ph.charAt(0) == '1') {
					// Only length and the first character are checked, so "13800000000" passes,
					// "23800000000" fails on the first character, and "1abcdefghij" also passes
					// because digits are not checked. The loading dialog opens before the form
					// closes.
					showLoading(context, appid, channel, ph);
					show_dlg.cancel();
				} else {
					Toast.makeText(context, "请输入正确的手机号", Toast.LENGTH_SHORT)
							.show();

				}
			}
		});
		// 判断状态
		if (Joyhttp.isNetworkConnected(context)) {
			List cached = NoticeCache.getNotice(context);
			System.out.println(cached.get(0) + "=1");
			if (cached.get(0) == "") {
				// The fetch runs on a worker thread; the decoded fields go to statics and
				// NoticeCache, then setview posts a message so the views change on the handler's
				// thread.
				new Thread(new Runnable() {
					@Override
					public void run() {
						String response = joy.fetchNotice(appid, channel);
						if (response == null) {
							System.out.println(response + "strs");

						} else {
							try {
								JSONObject json = new JSONObject(response);
								String resultCode = json.getString("code")
										.toString();
								System.out.println(resultCode);

								// For result code "2" the data object is not parsed and nothing is
								// cached.
								if ("2".equals(resultCode)) {
									Message msg = handler.obtainMessage();
									msg.what = 5;
									handler.sendMessage(msg);
								} else {
									JSONObject data = new JSONObject(
											json.getString("data"));
									// Each field is URL-decoded as UTF-8, so "a%20b" and "a+b"
									// both become "a b". A missing key throws JSONException, which
									// is caught, leaving the cache and views unchanged.
									notice_title = URLDecoder.decode(
											data.getString("notice_title"),
											"UTF-8");
									notice_content = URLDecoder.decode(
											data.getString("notice_content"),
											"UTF-8");
									show_input = URLDecoder.decode(
											data.getString("show_input"),
											"UTF-8");
									input_name = URLDecoder.decode(
											data.getString("input_name"),
											"UTF-8");
									submit_button_name = URLDecoder.decode(
											data.getString("submit_button_name"),
											"UTF-8");
									data_status = data
											.getString("data_status");
									System.out.println(notice_title + " "
											+ notice_content + " " + show_input
											+ " " + input_name + " "
											+ submit_button_name);
									// The cache is written before setview because setview and the
									// handler read the notice back from NoticeCache, not from
									// these static fields.
									NoticeCache.setNotice(context,
											notice_title, notice_content,
											show_input, input_name,
											submit_button_name);
									setview(context);
								}
							} catch (JSONException e) {
								e.printStackTrace();
							} catch (UnsupportedEncodingException e1) {
								e1.printStackTrace();
							}

						}
					}
				}).start();
			} else {
				// Same fetch as the other branch; this one also URL-decodes data_status.
				new Thread(new Runnable() {

					@Override
					public void run() {

						String response = joy.fetchNotice(appid, channel);
						if (response == null) {
							System.out.println("网络异常");

						} else {
							try {
								JSONObject json = new JSONObject(response);
								String resultCode = json.getString("code")
										.toString();

								if ("2".equals(resultCode)) {
									Message msg = handler.obtainMessage();
									msg.what = 5;
									handler.sendMessage(msg);
								} else {
									JSONObject data = new JSONObject(
											json.getString("data"));
									notice_title = URLDecoder.decode(
											data.getString("notice_title"),
											"UTF-8");
									notice_content = URLDecoder.decode(
											data.getString("notice_content"),
											"UTF-8");
									show_input = URLDecoder.decode(
											data.getString("show_input"),
											"UTF-8");
									input_name = URLDecoder.decode(
											data.getString("input_name"),
											"UTF-8");
									submit_button_name = URLDecoder.decode(
											data.getString("submit_button_name"),
											"UTF-8");
									data_status = data
											.getString("data_status");
									System.out.println(notice_title + " "
											+ notice_content + " " + show_input
											+ " " + input_name + " "
											+ submit_button_name);
									data_status = URLDecoder
											.decode(data
													.getString("data_status"),
													"UTF-8");

									NoticeCache.setNotice(context,
											notice_title, notice_content,
											show_input, input_name,
											submit_button_name);
									setview(context);
								}
							} catch (UnsupportedEncodingException e) {
								e.printStackTrace();
							} catch (JSONException e) {
								e.printStackTrace();
							}

						}
					}
				}).start();
			}

		} else {
			List cached = NoticeCache.getNotice(context);
			if (cached.get(0) != "") {
				setview(context);
			}
		}

	}

	/**
	 * Bound to the looper of the thread that initializes this class. Codes: 11 submit succeeded, 2
	 * submit failed, 3 notice without input, 4 notice with the phone form.
	 */
	private static Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case 11:
				progressbar.setVisibility(View.GONE);
				progressbar2.setVisibility(View.VISIBLE);
				coco_tv.setText("提交成功");
				// A one-second timer with a one-second tick, so the loading dialog closes about a
				// second after the success text appears.
				CloseCountDown countDown = new CloseCountDown(1000, 1000);
				countDown.start();
				break;
			case 2:
				progressbar.setVisibility(View.GONE);
				progressbar2.setVisibility(View.GONE);
				progressbar3.setVisibility(View.VISIBLE);
				coco_tv1.setVisibility(View.VISIBLE);
				coco_tv.setVisibility(View.GONE);
				retryLayout.setVisibility(View.VISIBLE);
				// Listeners are set again on every failure, replacing the previous ones. This
				// button closes the loading dialog and rebuilds the form from the stored builder
				// values.
				coco_but1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						dlg.cancel();
						showNoticeForm(ctx, appid, channel, text_c, title);

					}
				});
				coco_but2.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						dlg.cancel();
						// Resubmits the number last read from the input box.
						showLoading(ctx, appid, channel, ph);

					}
				});
				break;
			// Reads cache entries 0 and 1 for title and text and hides the input row and the
			// submit button, leaving a read-only notice.
			case 3:
				List cached = NoticeCache.getNotice(ctx);
				title_tv.setText(cached.get(0).toString());
				show_tv.setText(cached.get(1).toString());
				inputLayout.setVisibility(View.GONE);
				submit.setVisibility(View.GONE);
				break;
			// Fills title and text from entries 0 and 1, the phone label from entry 3 and the
			// button text from entry 4.
			case 4:
				List cachedForm = NoticeCache.getNotice(ctx);
				title_tv.setText(cachedForm.get(0).toString());
				show_tv.setText(cachedForm.get(1).toString());
				ph_tv.setText(cachedForm.get(3).toString());
				submit.setText(cachedForm.get(4).toString());
				break;
			}

		};

	};

	/**
	 * dlg is read only in onFinish, so it is whichever loading dialog showLoading created last.
	 */
	static class CloseCountDown extends CountDownTimer {
		public CloseCountDown(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {
			dlg.cancel();
		}

		@Override
		public void onTick(long millisUntilFinished) {
			Log.e("TAG", "prepare exec JoyInterface.login "
					+ millisUntilFinished / 1000 + " s after ");
		}
	}

	/**
	 * Decides between notice-only and form from cache entry 2: exactly "0" posts message 3, any
	 * other value posts 4. It only posts messages, so the fetch threads can call it.
	 */
	public static void setview(final Context ctx) {
		System.out.println(ctx + "=ctx");
		List cached = NoticeCache.getNotice(ctx);
		System.out.println();
		if ("0".equals(cached.get(2).toString())) {
			Message msg = handler.obtainMessage();
			msg.what = 3;
			handler.sendMessage(msg);
		} else {
			Message msg = handler.obtainMessage();
			msg.what = 4;
			handler.sendMessage(msg);
		}
	}

	/**
	 * 提交后的加载对话框
	 * 
	 * */
	static void showLoading(final Context ctx, final String appid,
			final String channel, final String ph) {
		// All loading-dialog views are assigned before the thread starts, because handler cases 11
		// and 2 use them.
		LayoutInflater inflater = LayoutInflater.from(ctx);
		View v = inflater.inflate(MResource.getIdByName(ctx, "layout",
				"cc_loding"), null);
		// Each call replaces the static dlg, so the countdown and the retry buttons cancel the
		// most recently shown loading dialog.
		dlg = new android.app.Dialog(ctx,
				MResource.getIdByName(ctx, "style", "cc_custom_dialog"));
		dlg.setContentView(v);
		dlg.show();
		progressbar = v.findViewById(MResource.getIdByName(ctx,
				"id", "progressBar1"));
		progressbar2 = v.findViewById(MResource.getIdByName(ctx,
				"id", "progressBar2"));
		progressbar3 = v.findViewById(MResource.getIdByName(ctx,
				"id", "progressBar3"));
		coco_tv = v.findViewById(MResource.getIdByName(ctx, "id",
				"coco_tv"));
		coco_tv1 = v.findViewById(MResource.getIdByName(ctx, "id",
				"coco_tv1"));
		coco_but1 = v.findViewById(MResource.getIdByName(ctx, "id",
				"coco_but1"));
		coco_but2 = v.findViewById(MResource.getIdByName(ctx, "id",
				"coco_but2"));
		retryLayout = v.findViewById(MResource.getIdByName(ctx, "id",
				"yicang"));
		// 链接返回状态
		new Thread(new Runnable() {
			@Override
			public void run() {
				String deviceCkid = JoyDevice.Ckid(ctx);
				CCUniqueID uuid = new CCUniqueID();
				// Sends the app and channel ids, the value from JoyDevice.Ckid, the phone number
				// and CCUniqueID's value together in one call.
				String response = joy.submitPhone(appid, channel, deviceCkid, ph,
						uuid.getUniqId(ctx));

				// A null response is handled like a failure: after a 3-second wait, message 2
				// shows the retry buttons.
				if (response == null) {
					try {
						Thread.sleep(3000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					Message msg = handler.obtainMessage();
					msg.what = 2;
					handler.sendMessage(msg);
				} else {
					try {
						JSONObject json = new JSONObject(response);
						code = json.getString("code");
						System.out.println(code + "=code");
						// "0" means success and is reported after 2 seconds. "1" and "2" both show
						// the retry buttons after 3 seconds. Any other code, or a JSONException,
						// shows them at once.
						if ("0".equals(code)) {
							Thread.sleep(2000);
							handler.obtainMessage().what = 11;
							handler.sendEmptyMessage(11);
						} else if ("1".equals(code)) {
							Thread.sleep(3000);
							Message msg = handler.obtainMessage();
							msg.what = 2;
							handler.sendMessage(msg);
						} else if ("2".equals(code)) {
							Thread.sleep(3000);
							Message msg = handler.obtainMessage();
							msg.what = 2;
							handler.sendMessage(msg);
						} else {
							Message msg = handler.obtainMessage();
							msg.what = 2;
							handler.sendMessage(msg);
						}
					} catch (JSONException e) {
						e.printStackTrace();
						handler.sendEmptyMessage(2);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		}).start();

	}

}
