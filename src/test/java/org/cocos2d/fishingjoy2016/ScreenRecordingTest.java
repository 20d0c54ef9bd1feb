/*
 * Tests SharePlusInterface recording on the host, where the JMediaPlus shadow makes empty files
 * and posts each result back through SharePlus.postEventFromNative. listen points the static
 * listeners at this test's events list, so each test checks what arrived and in what order.
 * stopAndForget ends any recording and clears the listeners after each test. Durations follow
 * Robolectric's system clock, which advance moves forward without waiting.
 */
package org.cocos2d.fishingjoy2016;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.qualeren.sdk.Invoker;
import net.qualeren.sdk.shareplus.SharePlus;
import net.qualeren.sdk.shareplus.SharePlusInterface;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowSystemClock;

public class ScreenRecordingTest extends GameTestBase {
	private final List<String> events = new ArrayList<String>();

	private void listen() {
		SharePlusInterface.setOnStartListener((w, h, path) -> events.add("start " + path));
		SharePlusInterface.setOnPauseListener(() -> events.add("pause"));
		SharePlusInterface.setOnResumeListener(() -> events.add("resume"));
		SharePlusInterface.setOnStopListener((w, h, path) -> events.add("stop " + path));
		SharePlusInterface.setOnScreenshotListener(path -> events.add("shot " + path));
		SharePlusInterface.setOnErrorListener(code -> events.add("error " + code));
	}

	@After
	public void stopAndForget() {
		SharePlusInterface.stopRecord();
		forget();
	}

	private static void forget() {
		SharePlusInterface.setOnStartListener(null);
		SharePlusInterface.setOnPauseListener(null);
		SharePlusInterface.setOnResumeListener(null);
		SharePlusInterface.setOnStopListener(null);
		SharePlusInterface.setOnScreenshotListener(null);
		SharePlusInterface.setOnErrorListener(null);
	}

	private static void advance(long seconds) {
		ShadowSystemClock.advanceBy(seconds, TimeUnit.SECONDS);
	}

	@Test
	public void recordsWithPausesAndTakesAScreenshot() {
		listen();
		assertEquals(0, SharePlusInterface.startRecord());
		String video = SharePlusInterface.getVideoPath();
		advance(2);
		assertEquals(2000, SharePlusInterface.getVideoTimesMs());
		SharePlusInterface.pauseRecord();
		advance(5);
		SharePlusInterface.resumeRecord();
		advance(1);
		// 2 s are recorded, the 5 s paused are not counted, and 1 s follows the resume, giving
		// 3000 ms.
		assertEquals(3000, SharePlusInterface.getVideoTimesMs());
		SharePlusInterface.stopRecord();
		advance(4);
		// Time after stop is not counted either.
		assertEquals(3000, SharePlusInterface.getVideoTimesMs());
		// The shadow's nativeStartRecord made this file at the path that SharePlus gave it.
		assertTrue(new File(video).isFile());
		SharePlusInterface.takeScreenshot();

		String picture = SharePlus.getInstance().getPicturePath();
		assertTrue(new File(picture).isFile());
		assertEquals(Arrays.asList("start " + video, "pause", "resume", "stop " + video, "shot " + picture), events);
	}

	private static int lastFunctionCode() {
		List<Intent> intents = Invoker.getIntents();
		// Gives 0 when the last intent carries no function code.
		return intents.get(intents.size() - 1).getIntExtra("__function_code__", 0);
	}

	@Test
	public void handsTheAddonEachRequest() throws IOException {
		File video = new File(activity.getCacheDir(), "VID_1.mp4");
		assertTrue(video.createNewFile());
		String path = video.getPath();
		SharePlusInterface.fastShare(path);
		assertEquals(81, lastFunctionCode());
		// Each call hands Invoker a new intent; the one from fastShare also carries the video
		// path.
		assertEquals(path, Invoker.getIntents().get(Invoker.getIntents().size() - 1).getStringExtra("path"));
		SharePlusInterface.playback(path);
		assertEquals(80, lastFunctionCode());
		SharePlusInterface.deleteVideo(path);
		assertEquals(71, lastFunctionCode());
		SharePlusInterface.showToolbar();
		assertEquals(65, lastFunctionCode());
		SharePlusInterface.hideToolbar();
		assertEquals(66, lastFunctionCode());
		SharePlusInterface.showVideoStore();
		assertEquals(67, lastFunctionCode());
		SharePlusInterface.showPlayerClub();
		assertEquals(82, lastFunctionCode());
		SharePlusInterface.showWelfareCenter();
		assertEquals(84, lastFunctionCode());
		SharePlusInterface.setVideoQuality(SharePlusInterface.SP_HIGH_VIDEO_QUALITY);
		// The quality is kept under key 152 and read back through SharePlus.getInteger. It is set
		// back to 0 afterwards so later tests start from 0.
		assertEquals(SharePlusInterface.SP_HIGH_VIDEO_QUALITY, SharePlus.getInteger(152));
		SharePlusInterface.setVideoQuality(0);
	}

	@Test
	public void eachRecorderResultReachesItsListenerAndNoneWithoutOne() {
		// The codes run in the order start, pause, resume, stop, screenshot, error, as in the
		// JMediaPlus shadow. The 7 is taken as the error code for 101, and the path goes to start,
		// stop and screenshot.
		int[] results = { 97, 99, 100, 98, 113, 101 };
		listen();
		for (int what : results) {
			SharePlus.postEventFromNative(what, 7, 0, "/sdcard/v.mp4");
		}
		forget();
		// With no listeners these results are dropped, so events gains nothing more.
		for (int what : results) {
			SharePlus.postEventFromNative(what, 7, 0, "/sdcard/v.mp4");
		}
		assertEquals(Arrays.asList("start /sdcard/v.mp4", "pause", "resume", "stop /sdcard/v.mp4",
				"shot /sdcard/v.mp4", "error 7"), events);
	}

	@Test
	public void recorderIsToldOfPauseAndResume() {
		// Only calls after this point count, and the recorder's pause must come before its resume.
		int before = nativeCalls().size();
		ShadowInstrumentation.getInstrumentation().callActivityOnPause(activity);
		ShadowInstrumentation.getInstrumentation().callActivityOnResume(activity);
		List<String> calls = nativeCalls();
		calls = calls.subList(before, calls.size());
		int pause = calls.indexOf("SharePlus.nativeOnPause()");
		assertTrue(pause >= 0 && pause < calls.indexOf("SharePlus.nativeOnResume()"));
	}
}
