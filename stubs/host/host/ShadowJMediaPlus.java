/*
 * Stand-in for the native side of net.qualeren.sdk.shareplus.JMediaPlus, the SharePlus native
 * recorder in the game's native library megjb (not rebuilt here). It records nothing: start and
 * screenshot make the file at the path that SharePlus gives, and each result is posted back through
 * SharePlus.postEventFromNative as the recorder would (97 start, 98 stop, 99 pause, 100 resume,
 * 113 screenshot, 101 error with -1 when the file cannot be made). Each call is logged through NativeGame.
 */
package host;

import android.util.DisplayMetrics;
import android.util.Log;

import java.io.File;
import java.io.IOException;

import net.qualeren.sdk.shareplus.JMediaPlus;
import net.qualeren.sdk.shareplus.SharePlus;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = JMediaPlus.class, isInAndroidSdk = false)
public class ShadowJMediaPlus {
	private static final String N = "JMediaPlus.";

	/** SharePlus's keys of a new video path and a new picture path. */
	private static final int KEY_VIDEO_PATH = 130;
	private static final int KEY_PICTURE_PATH = 135;

	private String videoPath;
	private int width;
	private int height;

	@Implementation
	protected int nativeStartRecord() {
		NativeGame.call(N + "nativeStartRecord");
		videoPath = SharePlus.getString(KEY_VIDEO_PATH);
		if (!create(videoPath)) {
			SharePlus.postEventFromNative(101, -1, 0, null);
			return -1;
		}
		DisplayMetrics metrics = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
		width = metrics.widthPixels;
		height = metrics.heightPixels;
		SharePlus.postEventFromNative(97, width, height, videoPath);
		return 0;
	}

	@Implementation
	protected void nativePauseRecord() {
		NativeGame.call(N + "nativePauseRecord");
		SharePlus.postEventFromNative(99, 0, 0, null);
	}

	@Implementation
	protected void nativeResumeRecord() {
		NativeGame.call(N + "nativeResumeRecord");
		SharePlus.postEventFromNative(100, 0, 0, null);
	}

	@Implementation
	protected void nativeStopRecord() {
		NativeGame.call(N + "nativeStopRecord");
		SharePlus.postEventFromNative(98, width, height, videoPath);
	}

	@Implementation
	protected void nativeTakeScreenshot() {
		NativeGame.call(N + "nativeTakeScreenshot");
		String picturePath = SharePlus.getString(KEY_PICTURE_PATH);
		if (create(picturePath)) {
			SharePlus.postEventFromNative(113, 0, 0, picturePath);
		} else {
			SharePlus.postEventFromNative(101, -1, 0, null);
		}
	}

	/** Makes the (empty) file at path; false when it cannot. */
	private static boolean create(String path) {
		try {
			File file = new File(path);
			return file.exists() || file.createNewFile();
		} catch (IOException e) {
			Log.e(NativeGame.TAG, "cannot create " + path, e);
			return false;
		}
	}
}
