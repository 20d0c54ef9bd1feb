package org.cocos2d.fishingjoy2016;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import host.StandInServer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.cocos2dx.fishingjoy2016.DeviceWrapper;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Starts the game as the launcher does, with the stand-in servers up. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
	protected FishingJoyActivity activity;

	@Before
	public void startGame() {
		StandInServer.start();
		activity = Robolectric.buildActivity(FishingJoyActivity.class).setup().get();
		idle();
	}

	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs what is queued on the GL thread, then what that posted to the main thread. */
	protected static void drainGL() {
		CountDownLatch drained = new CountDownLatch(1);
		DeviceWrapper.getGLSurfaceView().queueEvent(drained::countDown);
		try {
			assertTrue(drained.await(10, TimeUnit.SECONDS));
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
		idle();
	}

	/** Idles the main thread until the condition holds, for work done on other threads. */
	protected static void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 15000;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
			idle();
		}
	}

	/** The calls that reached the native game, as "Class.method(args)". */
	protected static List<String> nativeCalls() {
		List<String> calls = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("NativeGame")) {
			calls.add(item.msg);
		}
		return calls;
	}
}
