/*
 * Activity for a customer-service form: sendMessage validates the typed message and contact, and
 * SendTask posts them with device details as one comma-separated line to feedURL through
 * HTTPMethod.postZlib. The progress dialog built in onCreate is shown in onPreExecute and
 * dismissed in onPostExecute or onCancelled. After any reply the activity toasts success or
 * failure and finishes. Tapping the phone number starts a call to the number shown.
 */
package org.cocos2dx.fishingjoy2016;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.regex.Pattern;

import org.cocos2d.fishingjoy2016.R;
import org.cocos2dx.Network.HTTPMethod;
import org.cocos2dx.lib.Base64Utils;
import org.json.JSONObject;

public class GameFeedback extends Activity {
	protected static final String TAG = GameFeedback.class.getSimpleName();
	private static final String feedURL = "https://stat.feedback-host.example/?s/feedback";

	private TextView mPhoneNum;
	private EditText mMessage;
	private EditText mContact;
	/**
	 * A single listener routes all three clickable views by their ID; setupViews attaches it to
	 * each.
	 */
	private final View.OnClickListener mClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			switch (view.getId()) {
			case R.id.closeBtn: { // back
				finish();
			}
				break;
			case R.id.submitBtn: { // send message
				sendMessage();
			}
				break;
			case R.id.phone_num:{
				callCustomerPhone();
			}break;
			default:
				break;
			}
		}
	};
	private ProgressDialog mSendingDialog;

	/**
	 * doInBackground runs the network post off the UI thread; the pre, post and cancel hooks run
	 * on the UI thread and drive the dialog and toasts.
	 */
	public class SendTask extends AsyncTask<String, Void, String> {

		@Override
		protected String doInBackground(String... params) {
			// Index 0 must be the contact and index 1 the message, matching the order sendMessage
			// passes them. Only the message is Base64 encoded; the contact goes out as typed.
			String contact = params[0];
			String message = params[1];
			message = Base64Utils.encode(message.getBytes());

			// params 格式（逗号分隔）：
			// appid,渠道,uid,手机mac地址,联系方式(邮箱/手机),游戏版本-游戏版本号,手机品牌-型号,内容（base64 encoded）,IMSI
			StringBuilder sb = new StringBuilder();
			String nativeAppID = NativeWrapper.getAppIDString();
			String channal = NativeWrapper.getChannalIDString();
			String uid = DeviceWrapper.getUid();
			String mac = DeviceWrapper.getLocalMacAddress();
			String appName = DeviceWrapper.getVersionName();
			String appCode = String.valueOf(DeviceWrapper.getVersionCode());
			String brand = Build.MANUFACTURER;
			String model = Build.MODEL;
			String imsi = DeviceWrapper.getImsiNumber();
			sb.append(nativeAppID).append(',')
			  .append(channal).append(',')
			  .append(uid).append(',')
			  .append(mac).append(',')
			  .append(contact).append(',')
			  .append(appName).append('-').append(appCode).append(',')
			  .append(brand).append('-').append(model).append(',')
			  .append(message).append(',')
			  .append(imsi);
			Log.d(TAG, "send params: " + sb.toString());

			String ret = null;
			try {
				// If the post throws, ret stays null, and onPostExecute reports that as a failure.
				ret = HTTPMethod.postZlib(feedURL, sb.toString());
			} catch (Exception e) {
				Log.e(TAG, Log.getStackTraceString(e));
			}
			return ret;
		}
		
		@Override
		protected void onCancelled() {
			mSendingDialog.dismiss();
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			try {
				// A null result, non-JSON text, or a reply without a status field throws here and
				// is reported through the failure toast in the catch.
				JSONObject response = new JSONObject(result);
				String status = response.getString("status");
				Log.d(TAG, "send status: " + status);
				if ("ok".equals(status)) {
					showMsg(getString(R.string.strCustomerServiceSendSuccess));
				} else {
					showMsg(getString(R.string.strCustomerServiceSendFaild));
				}
			} catch (Exception e) {
				Log.e(TAG, Log.getStackTraceString(e));
				showMsg(getString(R.string.strCustomerServiceSendFaild));
			}
			// Runs on every path, so the activity closes after both success and failure.
			mSendingDialog.dismiss();
			finish();
		}
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			mSendingDialog.show();
		}
	}

	
	private void setupViews(){
		mPhoneNum = findViewById(R.id.phone_num);
		mMessage = findViewById(R.id.message);
		mContact = findViewById(R.id.contact);
		findViewById(R.id.closeBtn).setOnClickListener(mClickListener);
		findViewById(R.id.submitBtn).setOnClickListener(mClickListener);
		mPhoneNum.setOnClickListener(mClickListener);
	}
	
	private boolean validateContact(String contactStr){
		return Pattern.matches("\\w+@\\w+\\.[a-z]+(\\.[a-z]+)?", contactStr)
				|| Pattern.matches("(\\+\\d+)?1[3458]\\d{9}$", contactStr)
				|| Pattern
						.matches("(\\+\\d+)?(\\d{3,4}\\-?)?\\d{7,8}$",
								contactStr);
	}
	
	public void callCustomerPhone(){
		// This uses the raw CALL action, which places the call directly rather than opening the
		// dialer, with the trimmed text of the phone view.
		startActivity(new Intent("android.intent.action.CALL",Uri.parse("tel:"+mPhoneNum.getText().toString().trim())));
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.customer_service_edit_view);
		// SendTask shows and dismisses this dialog, so it is created before setupViews enables the
		// submit button.
		mSendingDialog = new ProgressDialog(this, 0);
		mSendingDialog.setMessage(getString(R.string.strCustomerServiceSending));
		setupViews();
	}

	public void sendMessage() {
		String contactStr = mContact.getText().toString().trim();
		String messageStr = mMessage.getText().toString().trim();

		Log.d(TAG, "contact: " + contactStr + ", msg: " + messageStr);

		// The checks run in order. A trimmed message under six characters is rejected first (e.g.
		// "hello", 5), and only then is the contact validated.
		if (messageStr.length() < 6) {
			showMsg(getString(R.string.strCustomerServiceTextAtLeast));
		} else if (!validateContact(contactStr)) {
			showMsg(getString(R.string.strCustomerServiceCollectContact));
		} else {
			new SendTask().execute(contactStr, messageStr);
		}
	}

	public void showMsg(String text) {
		Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
	}

}
