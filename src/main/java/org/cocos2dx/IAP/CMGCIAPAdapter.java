/*
 * Handles purchases and a more-games screen through the GameInterface billing SDK. An initialized
 * method creates the shared adapter, registers it with IAPWrapper and initializes the SDK.
 * addPayment then records the pending product id in a static field, resolves the billing code
 * through IAPProducts and starts billing. The asynchronous callback reports success or failure to
 * IAPWrapper and clears the field, so only one purchase is tracked at a time.
 */
package org.cocos2dx.IAP;

import android.os.Process;
import android.util.Log;

import cn.cmgame.billing.api.GameInterface;

import org.cocos2d.fishingjoy2016.R;
import org.cocos2dx.MoreGame.MoreGameController;
import org.cocos2dx.MoreGame.MoreGameInterface;
import org.cocos2dx.fishingjoy2016.DeviceWrapper;

public class CMGCIAPAdapter implements IAPInterface, MoreGameInterface {

	private static void LogD(String message) {
		Log.d("android CMGCIAPAdapter", message);
	}

	@Override
	public void setIAPStateInterface(IAPStatesInterface inter) {
		iapStates = inter;
	}

	@Override
	public void addPayment(String productIdentifier, String smsCode) {

		LogD("CMGC addPayment begin,productIdentifier:" + productIdentifier
				+ ",smsCode:" + smsCode);

		// A null product or a missing activity fails at once, and the given identifier is reported
		// to IAPWrapper.
		if (productIdentifier != null && DeviceWrapper.getActivity() != null) {
			mProductIdentifier = productIdentifier;
		} else {
			LogD("addPayment error, something null " + productIdentifier + " "
					+ smsCode);
			IAPWrapper.didFailedTransaction(productIdentifier);
			return;
		}

		// Resolves the billing code for the IAP type that IAPWrapper currently reports, not for
		// this adapter's own type.
		smsCode = IAPProducts.getProductInfoByKey(mProductIdentifier, smsCode);

		LogD("CMGC sms:" + smsCode);

		GameInterface.IPayCallback callback = new GameInterface.IPayCallback() {
			@Override
			public void onResult(int resultCode, String billingIndex, Object obj) {
				LogD("resultCode:" + resultCode + ",billingIndex:"
						+ billingIndex);
				switch (resultCode) {
				case 1:
				case 2:
				case 3:
					// result codes 1 to 3 all complete the purchase
					if (mProductIdentifier != null) {
						// setIAPStateInterface must have been called before billing succeeds,
						// because iapStates is dereferenced here.
						iapStates.iapSuccessed(getIAPType());
						IAPWrapper.didCompleteTransaction(mProductIdentifier);
						mProductIdentifier = null;
					}
					break;
				default:
					// Any other result code fails the pending product, unless the product was
					// already cleared.
					if (mProductIdentifier == null) {
						break;
					}
					IAPWrapper.didFailedTransaction(mProductIdentifier);
					mProductIdentifier = null;
					break;
				}
			}
		};

		GameInterface.doBilling(DeviceWrapper.getActivity(), true, true, smsCode,
				null, callback);
	}

	@Override
	public int getIAPType() {
		return IAPWrapper.CMGC;
	}

	public static CMGCIAPAdapter mAdapter = null;
	private static String mProductIdentifier = null;
	private static IAPStatesInterface iapStates = null;

	public static String getCurrentProductId() {
		return mProductIdentifier;
	}

	/**
	 * Sets up billing only when the device IMSI starts with one of the three listed prefixes.
	 * Otherwise no adapter is created or registered.
	 */
	public static void initialized() {
		Log.d("CMGCIAPAdapter", "initialized");
		String imsi = DeviceWrapper.getImsiNumber();
		if (null != imsi) {
			if (imsi.startsWith("46000") || imsi.startsWith("46002")
					|| imsi.startsWith("46007")) {
				mAdapter = new CMGCIAPAdapter();
				IAPWrapper.setCMAdapter(mAdapter);

				GameInterface.initializeApp(DeviceWrapper.getActivity(),
						DeviceWrapper.getActivity().getString(R.string.app_name),
						DeviceWrapper.getActivity().getString(R.string.strCompanyName),
						"400 000 0000", null, null);
			}
		}
	}

	/**
	 * Unlike the no-argument form, this skips the IMSI check and also makes the adapter the
	 * more-games provider; the flag is not read.
	 */
	public static void initialized(boolean enableMoreGame) {
		mAdapter = new CMGCIAPAdapter();
		IAPWrapper.setCMAdapter(mAdapter);

		GameInterface.initializeApp(DeviceWrapper.getActivity(),
				DeviceWrapper.getActivity().getString(R.string.app_name),
				DeviceWrapper.getActivity().getString(R.string.strCompanyName),
				"400 000 0000", null, null);

		MoreGameController.getInstance().setCurrentAdapter(mAdapter);
	}

	public static void ExitGame() {
		GameInterface.exit(DeviceWrapper.getActivity(),
				new GameInterface.GameExitCallback() {
					@Override
					public void onConfirmExit() {
						// The process is killed from the GL view's event queue rather than
						// directly inside the exit callback.
						DeviceWrapper.getGLSurfaceView().queueEvent(new Runnable() {
							public void run() {
								Process.killProcess(Process.myPid());
							}
						});
					}

					@Override
					public void onCancelExit() {
					}
				});
	}

	public static void initGameSound() {

	}

	@Override
	public void showMoreGame() {
		GameInterface.viewMoreGames(DeviceWrapper.getActivity());
	}

	/**
	 * Passes whatever mAdapter holds, which is null until one of the initialized methods has run.
	 */
	public static void setMoreGameAdapter() {
		MoreGameController.getInstance().setCurrentAdapter(mAdapter);
	}
}
