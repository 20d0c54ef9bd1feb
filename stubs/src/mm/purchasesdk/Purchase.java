/*
 * Stand-in for China Mobile's MM billing SDK's mm.purchasesdk.Purchase (the SDK jar is not linked
 * here). An order answers unpaid (ORDER_FAILED) unless a test has called setPayResult; the result
 * reaches the listener on the UI thread.
 */
package mm.purchasesdk;

import android.app.Activity;
import android.util.Log;

public class Purchase {
	private static final String TAG = "Purchase";
	public static final int ORDER_OK = 1;
	public static final int ORDER_FAILED = 2;
	private static final Purchase instance = new Purchase();
	private static int payResult = ORDER_FAILED;

	public interface OnPurchaseListener {
		void onBillingFinish(int code);
	}

	public static Purchase getInstance() {
		return instance;
	}

	/** For tests only: the result code that orders answer from now on. */
	public static void setPayResult(int code) {
		payResult = code;
	}

	public void order(Activity activity, String payCode, final OnPurchaseListener listener) {
		final int result = payResult;
		Log.d(TAG, "order " + payCode + " -> " + result);
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				listener.onBillingFinish(result);
			}
		});
	}
}
