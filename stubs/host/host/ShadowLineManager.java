/*
 * Stand-in for the native side of org.cocos2d.fishingjoy2016.LineManager, which lives in the
 * game's native library megjb (not rebuilt here). Each call is logged through NativeGame.
 */
package host;

import org.cocos2d.fishingjoy2016.LineManager;
import org.cocos2d.fishingjoy2016.LineUserData;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = LineManager.class, isInAndroidSdk = false)
public class ShadowLineManager {
	private static final String N = "LineManager.";

	@Implementation
	protected static void setLineAuthenticationStatus(boolean bLineAuthenticationStatus) {
		NativeGame.call(N + "setLineAuthenticationStatus", bLineAuthenticationStatus);
	}

	@Implementation
	protected static void dealLineLoginResponse(int code) {
		NativeGame.call(N + "dealLineLoginResponse", code);
	}

	@Implementation
	protected static void setAppFriendRequestResult(boolean bSuccess) {
		NativeGame.call(N + "setAppFriendRequestResult", bSuccess);
	}

	@Implementation
	protected static void setGameFriendRequestResult(boolean bSuccess) {
		NativeGame.call(N + "setGameFriendRequestResult", bSuccess);
	}

	@Implementation
	protected static void inviteFriendsCallback(boolean bSuccess, String strMessage) {
		NativeGame.call(N + "inviteFriendsCallback", bSuccess, strMessage);
	}

	@Implementation
	protected static void setGuestLoginFlag(boolean bGuestline) {
		NativeGame.call(N + "setGuestLoginFlag", bGuestline);
	}

	@Implementation
	protected static void initSelfUserData(LineUserData userData) {
		NativeGame.call(N + "initSelfUserData", userData);
	}

	@Implementation
	protected static void addAnAppFriend(LineUserData userData) {
		NativeGame.call(N + "addAnAppFriend", userData);
	}

	@Implementation
	protected static void addAGameFriend(LineUserData userData) {
		NativeGame.call(N + "addAGameFriend", userData);
	}

	@Implementation
	protected static void showWaitDialog(int code) {
		NativeGame.call(N + "showWaitDialog", code);
	}

	@Implementation
	protected static void dismissWaitDialog(int code) {
		NativeGame.call(N + "dismissWaitDialog", code);
	}

	@Implementation
	protected static void lineUserRequestPlayerUid() {
		NativeGame.call(N + "lineUserRequestPlayerUid");
	}

	@Implementation
	protected static void onTeamScreenCancelClick() {
		NativeGame.call(N + "onTeamScreenCancelClick");
	}

	@Implementation
	protected static void onLoadTeamScreenError() {
		NativeGame.call(N + "onLoadTeamScreenError");
	}

	@Implementation
	protected static void onTeamScreenAcceptBtnClick() {
		NativeGame.call(N + "onTeamScreenAcceptBtnClick");
	}

	@Implementation
	protected static String getStringFromDataTable(int configs) {
		NativeGame.call(N + "getStringFromDataTable", configs);
		return NativeGame.dataTable(configs);
	}
}
