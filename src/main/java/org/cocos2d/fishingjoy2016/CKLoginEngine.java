/*
 * Drives the Android side of the login screens for the native game: it shows the guest-login
 * confirmation dialog on the UI thread and hands line login to AnySDKManager. Dialog captions come
 * from a map of nine strings that loadStringData pulls from native code on the GL thread. So
 * notifyEnterStartScene has to run, and its GL task finish, before any dialog reads its labels.
 */
package org.cocos2d.fishingjoy2016;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

import cn.anysdk.AnySDKManager;

import java.util.HashMap;

import org.cocos2dx.fishingjoy2016.DeviceWrapper;
import org.cocos2dx.fishingjoy2016.NativeWrapper;

public class CKLoginEngine {
    public static final String TAG = "CKLoginEngine";
    /**
     * Keyed 1 to 9 by the constants below; null until loadStringData runs, and replaced by a fresh
     * empty map on each call.
     */
    public static HashMap<Integer, String> genStringsMap;
    
    //Dialog static resource
    public static final int TEAM_SCREEN_TITLE = 1;
    public static final int TEAM_SCREEN_ACCEPT = 2;
    public static final int TEAM_SCREEN_CANCEL = 3;
    
    
    public static final int GUEST_FIRST_CONTENT = 4;
    public static final int GUEST_FIRST_OK = 5;
    public static final int GUEST_FIRST_CANCEL = 6;
    public static final int GUEST_SECOND_CONTENT = 7;
    public static final int GUEST_SECOND_OK = 8;
    public static final int GUEST_SECOND_CANCEL = 9;

    /**
     * AlertDialog must be built and shown on the UI thread, so the dialog is posted there whatever
     * thread the caller is on.
     */
    static public void dealGuestLogin() {
        DeviceWrapper.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showGuestLoginDialog();
            }
        });
    }

    static public void dealLineLogin() {
        AnySDKManager.getInstance().dealLineLogin();
    }

    /**
     * With needTeamScreen fixed at false, every call goes straight to dealLineLogin.
     */
    static public void showTeamScreen() {
        boolean needTeamScreen = false;
        Log.d(TAG, "showTeamScreen android " + needTeamScreen);
        if (!needTeamScreen) {
            CKLoginEngine.dealLineLogin();
        }
    }

    public static void showGuestLoginDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(DeviceWrapper.getActivity());
        builder.setMessage(CKLoginEngine.getDataTableStr(GUEST_FIRST_CONTENT));
        // The positive button only closes the dialog; guest login starts from the negative button
        // below.
        builder.setPositiveButton(CKLoginEngine.getDataTableStr(GUEST_FIRST_OK), new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                  dialog.dismiss();
              }
        });

        builder.setNegativeButton(getDataTableStr(GUEST_FIRST_CANCEL), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                NativeWrapper.nativeGuestLogin();
            }
        });
          AlertDialog alert = builder.create();
          alert.show();

        ((FishingJoyActivity)(DeviceWrapper.getActivity())).runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // Posted to the GL thread once the dialog is showing; the cast above requires the
                // current activity to be a FishingJoyActivity.
                NativeWrapper.nativeDismissWaitDialog(4);
            }
        });
  }

    static public void deleteDeleteAuthInfo() {
    }
    
    static public void onGetProfile() {
    }

    static public void onGetGameFriendsWithCount(int friendsCount,
                                                 int totalFriendsCount) {
    }

    static public void onGetFriendsWithCount(int friendsCount,
                                             int totalFriendsCount) {
    }

    static public void onSendMessage(String[] sendTo, String sendType,
                                     String gameObject, String notification, String fallback) {
    }

    /**
     * Throws NullPointerException if loadStringData has never run, and returns null for an index
     * outside 1 to 9 or one the GL task has not stored yet.
     */
    static public String getDataTableStr(int index) {
        return genStringsMap.get(index);
    }
    
    static public void loadStringData() {
        genStringsMap = new HashMap<Integer, String>();
        ((FishingJoyActivity)(DeviceWrapper.getActivity())).runOnGLThread(new Runnable() {
            
            @Override
            public void run() {
                // The bound matches the nine caption constants; adding a constant needs this limit
                // raised.
                for (int i = 1; i <= 9; ++i) {
                    String value = NativeWrapper.nativeGetStringFromDataTable(i);
                    Log.i(TAG, "getString from c++   "+ value);
                    genStringsMap.put(i, value);
                }
            }
        });
          
    }
    
    static public void notifyEnterStartScene() {
        loadStringData();
    }
}
