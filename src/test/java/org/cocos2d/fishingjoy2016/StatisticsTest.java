/*
 * Logs four events from the GL thread through StatWrapper and compares the tail of each analytics
 * event list. Flurry and AnySDK get the first three, Flurry with a ChannelID added, and CCAnalyse
 * gets all four, including the cash event.
 */
package org.cocos2d.fishingjoy2016;

import static org.junit.Assert.assertEquals;

import cn.anysdk.AnySDKManager;

import com.coco.CCAnalyse;
import com.flurry.android.FlurryAgent;

import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

import org.cocos2dx.fishingjoy2016.DeviceWrapper;
import org.cocos2dx.fishingjoy2016.StatWrapper;
import org.junit.Test;

public class StatisticsTest extends GameTestBase {
	private static List<String> last(List<String> events, int count) {
		// subList throws when fewer than count events were logged.
		return events.subList(events.size() - count, events.size());
	}

	@Test
	public void eventsReachFlurryBiAndAnySdk() {
		Hashtable<String, String> params = new Hashtable<String, String>();
		params.put("item", "pearl");
		DeviceWrapper.getGLSurfaceView().queueEvent(() -> {
			StatWrapper.logEvent("open_shop");
			StatWrapper.logEvent("buy", params);
			StatWrapper.logEventCallFunction("share", params);
			StatWrapper.logEventWithAddingCash("recharge", 6, 60, 1);
		});
		drainGL();
		// A plain event reaches Flurry with null parameters.
		assertEquals(Arrays.asList("open_shop null", "buy {item=pearl, ChannelID=000023}",
				"share {item=pearl, ChannelID=000023}"),
				last(FlurryAgent.getEvents(), 3));
		assertEquals(Arrays.asList("open_shop false", "buy {item=pearl} false", "share {item=pearl} false",
				"recharge {quantity=1, price=60, count=6} false"), last(CCAnalyse.getEvents(), 4));
		assertEquals(Arrays.asList("logEvent open_shop", "logEvent buy {item=pearl}",
				"logEventCallFunction share {item=pearl}"), last(AnySDKManager.getInstance().getEvents(), 3));
	}
}
