/*
 * The start of the game on the host (not a test of it): brings up the stand-in servers, prints
 * the app's log to the terminal, starts the launcher activity FishingJoyActivity with its
 * application from the manifest, lets its queued work run and checks that it is resumed with the
 * game_demo layout. Run with `mvn -q test -Dtest=GameStart`.
 */
package host;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.cocos2d.fishingjoy2016.FishingJoyActivity;
import org.cocos2d.fishingjoy2016.R;
import org.cocos2dx.fishingjoy2016.DeviceWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameStart {
	@Test
	public void start() throws InterruptedException {
		StandInServer.start();
		ShadowLog.stream = System.out;

		FishingJoyActivity activity = Robolectric.buildActivity(FishingJoyActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		CountDownLatch drained = new CountDownLatch(1);
		DeviceWrapper.getGLSurfaceView().queueEvent(drained::countDown);
		assertTrue(drained.await(10, TimeUnit.SECONDS));
		shadowOf(Looper.getMainLooper()).idle();

		assertTrue(activity.isResumed());
		assertNotNull(activity.findViewById(R.id.game_gl_surfaceview));
	}
}
