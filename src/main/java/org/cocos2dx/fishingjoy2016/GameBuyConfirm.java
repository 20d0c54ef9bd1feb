/*
 * Shows a purchase confirmation dialog on the UI thread for the product staged in the static
 * fields below, which must be filled before showBuyConfirm is called. Confirming passes the
 * product ID, SMS code and channel to IAPWrapper.addPayment. Declining queues a
 * cancelled-transaction callback for native code on the GL thread.
 */
package org.cocos2dx.fishingjoy2016;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import org.cocos2d.fishingjoy2016.R;
import org.cocos2dx.IAP.IAPWrapper;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class GameBuyConfirm {

	/**
	 * These are shared staging slots written by IAPNativeWrapper.addPayment. The button listeners
	 * read them at click time, so a later call made before the user answers changes which product
	 * is paid for or cancelled.
	 */
	static String product_id = "";
	static String sms_code = "";
	static int pay_channal = 0;
	static String product_name = "";
	static float product_price = 0;

	public static void showBuyConfirm() {
		DeviceWrapper.getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(DeviceWrapper.getActivity());
				builder.setTitle(DeviceWrapper.getActivity().getString(R.string.confirm_buy_title));
				builder.setMessage(product_name + " : " + 
						product_price + DeviceWrapper.getActivity().getString(R.string.confirm_buy_rmb));
				builder.setCancelable(false);
				// Every key is consumed, including Back, so the dialog can only be closed by its
				// two buttons.
				builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
					public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
						return true;
					}
				});
				builder.setPositiveButton(R.string.confirm_buy_yes, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						IAPWrapper.addPayment(product_id, sms_code, pay_channal);
					}
				});
				builder.setNegativeButton(R.string.confirm_buy_no, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						Cocos2dxGLSurfaceView glSurfaceView = DeviceWrapper.getGLSurfaceView();
						if (glSurfaceView != null) {
							// queueEvent runs the native callback on the GL thread. With no
							// surface view, the cancel is never reported.
							glSurfaceView.queueEvent(new Runnable() {
								@Override
								public void run() {
									IAPNativeWrapper.didCancelledTransaction(product_id);
								}
							});
						}
					}
				});
				builder.create().show();
			}
		});
	}
}
