/*
 * Stand-in for the native side of the engine's org.cocos2dx.lib.Cocos2dxRenderer, which lives in
 * the game's native library megjb (not rebuilt here). Each call is logged through NativeGame. The
 * back key gets the game's answer to it: the exit query.
 */
package host;

import android.view.KeyEvent;

import org.cocos2dx.fishingjoy2016.GameLayerExitConfirm;
import org.cocos2dx.lib.Cocos2dxRenderer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = Cocos2dxRenderer.class, isInAndroidSdk = false)
public class ShadowCocos2dxRenderer {
	private static final String N = "Cocos2dxRenderer.";

	@Implementation
	protected static boolean nativeKeyDown(int keyCode) {
		NativeGame.call(N + "nativeKeyDown", keyCode);
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			GameLayerExitConfirm.onQueryExitGame();
		}
		return true;
	}

	@Implementation
	protected static void nativeOnResume() {
		NativeGame.call(N + "nativeOnResume");
	}

	@Implementation
	protected static void nativeOnPause() {
		NativeGame.call(N + "nativeOnPause");
	}
}
