/*
 * Static-only holder for the line login bridge: native methods that push login state, friends and
 * wait-dialog events into C++, a lazily created LineUserData for the current user, and a
 * nine-entry caption map loaded from native code. loadStringData fills that map on the GL thread
 * of the activity it is given. So getDataTableStr returns null for an index until that task has
 * run, and throws if loadStringData was never called.
 */
package org.cocos2d.fishingjoy2016;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

public class LineManager {
    /**
     * Private constructor keeps the class from being instantiated; only its static members are
     * used.
     */
    private LineManager() {
    }

    public static native void setLineAuthenticationStatus(boolean bLineAuthenticationStatus);

    public static native void dealLineLoginResponse(int code);

    public static native void setAppFriendRequestResult(boolean bSuccess);

    public static native void setGameFriendRequestResult(boolean bSuccess);

    public static native void inviteFriendsCallback(boolean bSuccess, String strMessage);

    public static native void setGuestLoginFlag(boolean bGuestline);

    public static native void initSelfUserData(LineUserData userData);

    public static native void addAnAppFriend(LineUserData userData);

    public static native void addAGameFriend(LineUserData userData);

    public static native void showWaitDialog(int code);

    public static native void dismissWaitDialog(int code);

    public static native void lineUserRequestPlayerUid();

    public static native void onTeamScreenCancelClick();

    public static native void onLoadTeamScreenError();

    public static native void onTeamScreenAcceptBtnClick();

    public final static int LINEUSERLOGIN = 1;
    public final static int LINEGETPROFILE = 2;
    public final static int LINEGETFRIENDS = 3;
    public final static int LINESHOWGUESTDIALOG = 4;

    private static LineUserData selfUserData = null;

    /**
     * Creates the shared instance on first call and returns the same object afterwards, so all
     * callers read and change one record.
     */
    public static LineUserData getSelfUserData() {
        if (LineManager.selfUserData == null) {
            LineManager.selfUserData = new LineUserData();
        }
        return selfUserData;
    }
    

    private static native String getStringFromDataTable(int configs);
  //Dialog static resource
    public final static int TEAM_SCREEN_TITLE = 1;
    public final static int TEAM_SCREEN_ACCEPT = 2;
    public final static int TEAM_SCREEN_CANCEL = 3;
    

    public final static int GUEST_FIRST_CONTENT = 4;
    public final static int GUEST_FIRST_OK = 5;
    public final static int GUEST_FIRST_CANCEL = 6;
    public final static int GUEST_SECOND_CONTENT = 7;
    public final static int GUEST_SECOND_OK = 8;
    public final static int GUEST_SECOND_CANCEL = 9;
    /**
     * Separate from CKLoginEngine.genStringsMap; both use indexes 1 to 9 but are loaded
     * independently.
     */
    public static HashMap<Integer, String> genStringsMap;
    
    /**
     * The context must be a FishingJoyWrapperActivity or the cast throws ClassCastException; the
     * old map is replaced by an empty one immediately, before the GL task refills it.
     */
    public static void loadStringData(Context context) {
        genStringsMap = new HashMap<Integer, String>();
        ((FishingJoyWrapperActivity)(context)).runOnGLThread(new Runnable() {
            
            @Override
            public void run() { 
                for (int i = 1; i <= 9; ++i) {
                    String value = getStringFromDataTable(i);
                    Log.i("FishjoyLineDelegate", "getString from c++   "+value);
                    genStringsMap.put(i, value);
                }
            }
        });
          
    }
    
    public static String getDataTableStr(int index) {
        return genStringsMap.get(index);
    }
}
