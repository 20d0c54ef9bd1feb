/*
 * Stand-in for the China Mobile game billing SDK's cn.cmgame.billing.api.GameInterface (the SDK jar
 * is not linked here). Billing answers unpaid (result code 4; 1 to 3 mean paid) unless a test has
 * called setPayResult; exit shows a plain confirm dialog and calls back the button the player
 * picks; viewMoreGames opens the SDK's more-games page with an ACTION_VIEW intent.
 */
package cn.cmgame.billing.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

public class GameInterface {
	private static final String TAG = "GameInterface";
	public static final String MORE_GAMES_URL = "http://moregames.billing-sdk.example/";
	private static int payResult = 4;
	private static String gameName = null;

	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object obj);
	}

	public interface GameExitCallback {
		void onConfirmExit();

		void onCancelExit();
	}

	/** For tests only: the result code that billing answers from now on. */
	public static void setPayResult(int resultCode) {
		payResult = resultCode;
	}

	public static void initializeApp(Activity activity, String name, String company, String serviceTel,
			String url, String extra) {
		gameName = name;
		Log.d(TAG, "initializeApp " + name + ", " + company + ", " + serviceTel);
	}

	public static void doBilling(Activity activity, boolean useSdkUI, boolean repeated,
			final String billingIndex, String cpParam, final IPayCallback callback) {
		final int result = payResult;
		Log.d(TAG, "doBilling " + billingIndex + " -> " + result);
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				callback.onResult(result, billingIndex, null);
			}
		});
	}

	public static void exit(final Activity activity, final GameExitCallback callback) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				new AlertDialog.Builder(activity).setTitle(gameName).setMessage("Exit the game?")
						.setCancelable(false)
						.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								callback.onConfirmExit();
							}
						})
						.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								callback.onCancelExit();
							}
						}).show();
			}
		});
	}

	public static void viewMoreGames(Context context) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(MORE_GAMES_URL));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
