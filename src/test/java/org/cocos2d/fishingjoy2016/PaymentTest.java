/*
 * Plays purchases as the native game asks for them: buy queues IAPNativeWrapper.addPayment on the
 * GL thread. The result is read from the logged native callbacks, the Flurry and AnySDK event
 * lists, dialogs, toasts, and the IAPInterface that IAPWrapper holds as current. The IMSI, the
 * isNanJingPay meta-data, the price and the pay channel decide which adapter takes the payment.
 * Billing state is static, so resetBilling puts it back after every test.
 */
package org.cocos2d.fishingjoy2016;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import cn.anysdk.AnySDKManager;
import cn.cmgame.billing.api.GameInterface;

import com.flurry.android.FlurryAgent;

import java.util.List;

import org.cocos2dx.IAP.CMGCIAPAdapter;
import org.cocos2dx.IAP.IAPInterface;
import org.cocos2dx.IAP.IAPProducts;
import org.cocos2dx.IAP.IAPStatesInterface;
import org.cocos2dx.IAP.IAPWrapper;
import org.cocos2dx.fishingjoy2016.DeviceWrapper;
import org.cocos2dx.fishingjoy2016.IAPNativeWrapper;
import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class PaymentTest extends GameTestBase {
	/** An adapter that takes the payment and leaves it pending, so the choice can be read. */
	private static final class Adapter implements IAPInterface {
		private final int type;

		Adapter(int type) {
			this.type = type;
		}

		public void setIAPStateInterface(IAPStatesInterface inter) {
		}

		public void addPayment(String productIdentifier, String smsCode) {
		}

		public int getIAPType() {
			return type;
		}
	}

	@After
	public void resetBilling() {
		GameInterface.setPayResult(4);
		IAPNativeWrapper.needBuyConfirm = false;
		IAPWrapper.setCMAdapter(CMGCIAPAdapter.mAdapter);
		IAPWrapper.setCUAdapter(null);
		IAPWrapper.setDXAdapter(null);
		IAPWrapper.setCocosPayAdapter(null);
		IAPWrapper.setAnySDkPayAdapter(null);
		IAPWrapper.resetCurrentApapter();
	}

	private void setImsi(String imsi) {
		// The subscriber id is the IMSI whose prefix picks the operator's adapter; null means
		// there is no SIM.
		shadowOf(activity.getSystemService(TelephonyManager.class)).setSubscriberId(imsi);
	}

	/** The native game asks to buy, from the GL thread; returns the adapter left pending. */
	private static IAPInterface buy(String product, float price, int payChannel) {
		DeviceWrapper.getGLSurfaceView().queueEvent(() -> IAPNativeWrapper.addPayment(product, "sms1",
				"Pearls", price, payChannel, "role1", "Ann", "3", "100"));
		drainGL();
		// Read after the first drain, while the payment is still open; the second drain runs
		// anything left on the GL thread before the caller checks.
		IAPInterface chosen = IAPWrapper.getIAPInterface();
		drainGL();
		return chosen;
	}

	@Test
	public void paidPurchaseCompletesToGameAndStatistics() {
		setImsi("460001234567890");
		GameInterface.setPayResult(1);
		buy("pearl6", 6, 0);
		assertTrue(nativeCalls().contains("IAPNativeWrapper.didCompleteTransaction(pearl6)"));
		List<String> anySdk = AnySDKManager.getInstance().getEvents();
		// Concatenating a Class gives "class org.cocos2dx.IAP.CMGCIAPAdapter", so the last AnySDK
		// event names the CM adapter chosen for the 46000 prefix.
		assertEquals("logEvent IAP {IAPType=" + CMGCIAPAdapter.class + "}", anySdk.get(anySdk.size() - 1));
		assertTrue(FlurryAgent.getEvents().get(FlurryAgent.getEvents().size() - 1).startsWith("IAP {"));
		assertNull(IAPWrapper.getIAPInterface());
	}

	@Test
	public void confirmDialogBillsOnYesAndCancelsOnNo() {
		setImsi("460001234567890");
		IAPNativeWrapper.needBuyConfirm = true;
		buy("pearl6", 6, 0);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The message is the product name, " : ", the float price as "6.0", then the
		// confirm_buy_rmb text.
		assertEquals("Pearls : 6.0" + activity.getString(R.string.confirm_buy_rmb),
				shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		drainGL();
		// Yes bills, but this test does not set the pay result to 1, so the purchase ends as a
		// failure.
		assertTrue(nativeCalls().contains("IAPNativeWrapper.didFailedTransaction(pearl6)"));

		buy("pearl12", 12, 0);
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		drainGL();
		assertFalse(dialog.isShowing());
		// No cancels without billing: the game is told the purchase was cancelled, and not that it
		// failed.
		assertTrue(nativeCalls().contains("IAPNativeWrapper.didCancelledTransaction(pearl12)"));
		assertFalse(nativeCalls().contains("IAPNativeWrapper.didFailedTransaction(pearl12)"));
	}

	@Test
	public void smsAdapterFollowsSimAndImsiPrefix() {
		IAPInterface cm = new Adapter(IAPWrapper.CMGC);
		IAPInterface cu = new Adapter(IAPWrapper.CU);
		IAPInterface dx = new Adapter(IAPWrapper.DX);
		IAPWrapper.setCMAdapter(cm);
		IAPWrapper.setDXAdapter(dx);
		setImsi(null);
		// With no IMSI, a toast says the SIM is unavailable and the CM adapter is still used.
		assertSame(cm, buy("p1", 6, 0));
		assertEquals(activity.getString(R.string.strSimUnavailable), ShadowToast.getTextOfLatestToast());
		setImsi("460011234567890");
		// Prefix 46001 falls back to CM while no CU adapter is set; once one is set, it takes the
		// payment. Prefix 46003 goes to DX.
		assertSame(cm, buy("p2", 6, 0));
		IAPWrapper.setCUAdapter(cu);
		assertSame(cu, buy("p3", 6, 0));
		setImsi("460031234567890");
		assertSame(dx, buy("p4", 6, 0));
	}

	@Test
	public void nanJingPayChoosesByPrice() {
		Bundle metaData = new Bundle();
		metaData.putString("isNanJingPay", "1");
		shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
				.applicationInfo.metaData = metaData;
		IAPInterface cocosPay = new Adapter(IAPWrapper.CocosPay);
		IAPInterface anySdk = new Adapter(IAPWrapper.AnySDKPay);
		IAPWrapper.setCocosPayAdapter(cocosPay);
		IAPWrapper.setAnySDkPayAdapter(anySdk);
		assertSame(cocosPay, buy("p1", 30, 0));
		// With isNanJingPay set to "1", a price of 30 goes to CocosPay and 30.2 goes to AnySDK.
		assertSame(anySdk, buy("p2", 30.2f, 0));
	}

	@Test
	public void payChannelRoutesToOthersOrTypeNull() {
		IAPInterface anySdk = new Adapter(IAPWrapper.AnySDKPay);
		// Channel 1 with no AnySDK adapter chooses nothing and tells the game didIAPTypeNull.
		// Channel 3 uses AnySDK once it is set, and channel 9 chooses nothing.
		assertNull(buy("p1", 6, 1));
		assertTrue(nativeCalls().contains("IAPNativeWrapper.didIAPTypeNull(p1)"));
		IAPWrapper.setAnySDkPayAdapter(anySdk);
		assertSame(anySdk, buy("p2", 6, 3));
		assertNull(buy("p3", 6, 9));
		assertTrue(nativeCalls().contains("IAPNativeWrapper.didIAPTypeNull(p3)"));
	}

	@Test
	public void completionWithoutAdapterIsFailure() {
		// Called directly while no adapter is current, so the completion is reported to the game
		// as a failure.
		IAPWrapper.didCompleteTransaction("p1");
		drainGL();
		assertTrue(nativeCalls().contains("IAPNativeWrapper.didFailedTransaction(p1)"));
		assertFalse(nativeCalls().contains("IAPNativeWrapper.didCompleteTransaction(p1)"));
	}

	@Test
	public void productKeyPicksFieldOfIapType() {
		int[] types = {IAPWrapper.CMGC, IAPWrapper.CMMM, IAPWrapper.DX, IAPWrapper.CU,
				IAPWrapper.AnySDKPay, IAPWrapper.CocosPay};
		String[] fields = {"a", "b", "c", "d", "e", "f"};
		for (int i = 0; i < types.length; i++) {
			IAPWrapper.setCurrentAdapter(new Adapter(types[i]));
			// The comma list is indexed by the current adapter's type, in the order CMGC, CMMM,
			// DX, CU, AnySDKPay, CocosPay; a DX adapter gives "c".
			assertEquals(fields[i], IAPProducts.getProductInfoByKey("p1", "a,b,c,d,e,f"));
		}
	}
}
