/*
 * Stand-in for the native side of net.qualeren.sdk.shareplus.SharePlus, the SharePlus native
 * recorder in the game's native library megjb (not rebuilt here). Init completes at once; each
 * call is logged through NativeGame.
 */
package host;

import net.qualeren.sdk.shareplus.SharePlus;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = SharePlus.class, isInAndroidSdk = false)
public class ShadowSharePlus {
	private static final String N = "SharePlus.";

	/** SharePlus's RESULT_NATIVE_INIT_COMPLETED. */
	private static final int RESULT_NATIVE_INIT_COMPLETED = 341;

	@Implementation
	protected static void nativeInit() {
		NativeGame.call(N + "nativeInit");
		SharePlus.postEventFromNative(RESULT_NATIVE_INIT_COMPLETED, 0, 0, null);
	}

	@Implementation
	protected static void nativeOnInit(int errorCode) {
		NativeGame.call(N + "nativeOnInit", errorCode);
	}

	@Implementation
	protected static void nativeOnPause() {
		NativeGame.call(N + "nativeOnPause");
	}

	@Implementation
	protected static void nativeOnResume() {
		NativeGame.call(N + "nativeOnResume");
	}

	@Implementation
	protected static void nativeRelease() {
		NativeGame.call(N + "nativeRelease");
	}
}
