/*
 * Tests how the China Mobile billing switch picks between the CMMM and CMGC adapters from a type
 * sent by the native game, possibly changed by include and exclude area lists matched against the
 * region the location service reports. Each test first sets a subscriber id and waits for the
 * region, and the purchase test checks that failure and success reach the native side.
 */
package org.cocos2d.fishingjoy2016;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.telephony.TelephonyManager;

import java.lang.reflect.Field;

import mm.purchasesdk.Purchase;

import org.cocos2dx.Controller.LocationWrapper;
import org.cocos2dx.IAP.CMGCIAPAdapter;
import org.cocos2dx.IAP.CMMMIAPAdapter;
import org.cocos2dx.IAP.IAPWrapper;
import org.cocos2dx.fishingjoy2016.DeviceWrapper;
import org.cocos2dx.fishingjoy2016.IAPNativeWrapper;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ChinaMobileSwitchTest extends GameTestBase {
	@Before
	public void waitForRegion() {
		// Sets a subscriber id, then waits for the background region lookup to produce a name.
		shadowOf(activity.getSystemService(TelephonyManager.class)).setSubscriberId("460001234567890");
		waitFor(() -> LocationWrapper.getInstance().getLocationName() != null);
	}

	@After
	public void unpaid() {
		// Resets the pay result to failure, the state the purchase test expects at its start.
		Purchase.setPayResult(Purchase.ORDER_FAILED);
	}

	/** The native game asks for the switch from the GL thread; returns the CM adapter set up. */
	private static Class<?> switchTo(int type, String include, String exclude) throws Exception {
		DeviceWrapper.getGLSurfaceView().queueEvent(
				() -> IAPNativeWrapper.chinaMobileSwitch(type, include, exclude));
		drainGL();
		// The chosen adapter sits in the private static field mCMAdapter, read by reflection; its
		// class tells which SDK was set up.
		Field cm = IAPWrapper.class.getDeclaredField("mCMAdapter");
		cm.setAccessible(true);
		return cm.get(null).getClass();
	}

	@Test
	public void switchSetsUpChosenSdkInRegionFromServer() throws Exception {
		assertEquals("Beijing", LocationWrapper.getInstance().getLocationName());
		CMGCIAPAdapter started = CMGCIAPAdapter.mAdapter;
		// With no area lists, type 0 gives CMMM and type 1 gives CMGC.
		assertEquals(CMMMIAPAdapter.class, switchTo(0, "", ""));
		assertEquals(CMGCIAPAdapter.class, switchTo(1, "", ""));
		// Switching to CMGC builds a new mAdapter instead of keeping the one made at launch.
		assertTrue(started != CMGCIAPAdapter.mAdapter);
	}

	@Test
	public void includeAndExcludeAreasFlipType() throws Exception {
		// With the region Beijing: a region outside a non-empty include list (first case) or
		// inside the exclude list (second) changes the type, inside the include list keeps it
		// (third), and the fourth, with both conditions, keeps type 1.
		assertEquals(CMMMIAPAdapter.class, switchTo(1, "Guangdong", ""));
		assertEquals(CMGCIAPAdapter.class, switchTo(0, "", "Shanghai,Beijing"));
		assertEquals(CMMMIAPAdapter.class, switchTo(0, "Beijing,Shanghai", "Guangdong"));
		assertEquals(CMGCIAPAdapter.class, switchTo(1, "Guangdong", "Beijing"));
	}

	/** The native game asks to buy, from the GL thread, then the result comes back on GL. */
	private static void buy(String product, String key, float price) {
		DeviceWrapper.getGLSurfaceView().queueEvent(() -> IAPNativeWrapper.addPayment(product, key,
				"Pearls", price, 0, "role1", "Ann", "3", "100"));
		// Two drains: the first runs addPayment, the second the result it queues back on GL.
		drainGL();
		drainGL();
	}

	@Test
	public void purchaseAfterSwitchToCmmmIsBilledByMm() throws Exception {
		switchTo(0, "", "");
		// The pay result is still failure here, so the native side gets didFailedTransaction.
		buy("pearl6", "cg6,mm6", 6);
		assertTrue(nativeCalls().contains("IAPNativeWrapper.didFailedTransaction(pearl6)"));
		// Switching the result to success makes the next buy report didCompleteTransaction for its
		// product id.
		Purchase.setPayResult(Purchase.ORDER_OK);
		buy("pearl12", "cg12,mm12", 12);
		assertTrue(nativeCalls().contains("IAPNativeWrapper.didCompleteTransaction(pearl12)"));
	}
}
