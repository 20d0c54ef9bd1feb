/*
 * Stand-in for the native side of org.cocos2dx.fishingjoy2016.NativeWrapper, which lives in the
 * game's native library megjb (not rebuilt here). Each call is logged through NativeGame.
 */
package host;

import org.cocos2dx.fishingjoy2016.GameConfig;
import org.cocos2dx.fishingjoy2016.NativeWrapper;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = NativeWrapper.class, isInAndroidSdk = false)
public class ShadowNativeWrapper {
	private static final String N = "NativeWrapper.";

	@Implementation
	protected static void setCodStringToCoco(String cod) {
		NativeGame.call(N + "setCodStringToCoco", cod);
	}

	@Implementation
	protected static String nativeGetAppID() {
		NativeGame.call(N + "nativeGetAppID");
		return GameConfig.APP_ID;
	}

	@Implementation
	protected static String nativeGetChannalID() {
		NativeGame.call(N + "nativeGetChannalID");
		return NativeGame.channel;
	}

	@Implementation
	protected static void nativeSetChannalID(String id) {
		NativeGame.call(N + "nativeSetChannalID", id);
		NativeGame.channel = id;
	}

	@Implementation
	protected static int nativeGetLanguageType() {
		NativeGame.call(N + "nativeGetLanguageType");
		return NativeWrapper.language_zh_cn;
	}

	@Implementation
	protected static String nativeGetStringFromDataTable(int key) {
		NativeGame.call(N + "nativeGetStringFromDataTable", key);
		return NativeGame.dataTable(key);
	}

	@Implementation
	protected static void nativeGuestLogin() {
		NativeGame.call(N + "nativeGuestLogin");
	}

	@Implementation
	protected static String nativeGetPlatformName() {
		NativeGame.call(N + "nativeGetPlatformName");
		return "cocos";
	}

	@Implementation
	protected static void nativeShowWaitDialog(int key) {
		NativeGame.call(N + "nativeShowWaitDialog", key);
	}

	@Implementation
	protected static void nativeDismissWaitDialog(int key) {
		NativeGame.call(N + "nativeDismissWaitDialog", key);
	}

	@Implementation
	protected static int GetBuyStoreItemDataState(String goodsDataID) {
		NativeGame.call(N + "GetBuyStoreItemDataState", goodsDataID);
		return 0;
	}

	@Implementation
	protected static void queryExitGame() {
		NativeGame.call(N + "queryExitGame");
	}

	@Implementation
	protected static void nativeConfirmExitGame() {
		NativeGame.call(N + "nativeConfirmExitGame");
	}

	@Implementation
	protected static void nativeCancelExitGame() {
		NativeGame.call(N + "nativeCancelExitGame");
	}

	@Implementation
	protected static void nativeConfirmBackToModeScene() {
		NativeGame.call(N + "nativeConfirmBackToModeScene");
	}

	@Implementation
	protected static void nativeCancleBackToModeScene() {
		NativeGame.call(N + "nativeCancleBackToModeScene");
	}

	@Implementation
	protected static void nativeConfirmExitWithUpdateRecord() {
		NativeGame.call(N + "nativeConfirmExitWithUpdateRecord");
	}

	@Implementation
	protected static void nativeCancelExitWithUpdateRecord() {
		NativeGame.call(N + "nativeCancelExitWithUpdateRecord");
	}

	@Implementation
	protected static void nativeGameServerLogin(String userInfo) {
		NativeGame.call(N + "nativeGameServerLogin", userInfo);
	}

	@Implementation
	protected static void nativeGameLogout() {
		NativeGame.call(N + "nativeGameLogout");
	}

	@Implementation
	protected static void nativeSdkLogin(String loginInfo) {
		NativeGame.call(N + "nativeSdkLogin", loginInfo);
	}
}
