/*
 * Stand-in for the native side of org.cocos2dx.fishingjoy2016.IAPNativeWrapper, which lives in
 * the game's native library megjb (not rebuilt here). Each call is logged through NativeGame.
 */
package host;

import org.cocos2dx.fishingjoy2016.IAPNativeWrapper;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = IAPNativeWrapper.class, isInAndroidSdk = false)
public class ShadowIAPNativeWrapper {
	private static final String N = "IAPNativeWrapper.";

	@Implementation
	protected static void didCompleteTransaction(String productId) {
		NativeGame.call(N + "didCompleteTransaction", productId);
	}

	@Implementation
	protected static void didFailedTransaction(String productId) {
		NativeGame.call(N + "didFailedTransaction", productId);
	}

	@Implementation
	protected static void didCancelledTransaction(String productId) {
		NativeGame.call(N + "didCancelledTransaction", productId);
	}

	@Implementation
	protected static void setLargePayTopLimit(float topLimit) {
		NativeGame.call(N + "setLargePayTopLimit", topLimit);
	}

	@Implementation
	protected static void setIsSportLargePay(boolean isSport) {
		NativeGame.call(N + "setIsSportLargePay", isSport);
	}

	@Implementation
	protected static void didIAPTypeNull(String productId) {
		NativeGame.call(N + "didIAPTypeNull", productId);
	}
}
