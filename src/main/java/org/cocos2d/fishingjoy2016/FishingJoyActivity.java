/*
 * The concrete game activity: it builds on FishingJoyWrapperActivity's setup and adds the AnySDK,
 * statistics, native platform, SharePlus and carrier billing SDKs. Each lifecycle callback calls
 * super first and then forwards the event to AnySDKManager. SharePlus is also told about pause,
 * resume and destroy. It replaces the base exit flow with the GameInterface exit dialog and
 * reports the channel ID from the framework Game object instead of null.
 */
package org.cocos2d.fishingjoy2016;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.anysdk.AnySDKManager;
import cn.cmgame.billing.api.GameInterface;

import com.game.framework.java.Game;

import net.qualeren.sdk.shareplus.SharePlus;

import org.cocos2dx.Controller.ChinaMobileIAPSwitchController;
import org.cocos2dx.Controller.LocationWrapper;
import org.cocos2dx.DataStatistics.DataStatisticsController;
import org.cocos2dx.IAP.CMGCIAPAdapter;
import org.cocos2dx.fishingjoy2016.DeviceWrapper;
import org.cocos2dx.fishingjoy2016.NativeWrapper;

public class FishingJoyActivity extends FishingJoyWrapperActivity {
    private static String LOG_TAG = "FishingJoyActivity";

    private static void LogD(String msg) {
        Log.d(LOG_TAG, msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        LogD("onCreate begin");

        // super.onCreate runs first so the wrapper has called DeviceWrapper.initialized and
        // created the shared handler before the SDKs below start.
        super.onCreate(savedInstanceState);

        AnySDKManager.getInstance().init(this);
        DataStatisticsController.getInstance().init(this);
        NativeWrapper.initPlatform(this);
        SharePlus.setup(this, new Bundle());

        initIAPSDK();

    }

    private void initIAPSDK() {

        CMGCIAPAdapter.initialized(true);
        ChinaMobileIAPSwitchController.getInstance().setDefaultInitialized();
        LocationWrapper.getInstance().getLocation(this);
    }

    @Override
    public String getChannalIDFromAnySDK() {
        // Overrides the base version, which returns null.
        return Game.getInstance().getChannelId();
    }

    @Override
    public void onStop(){
        super.onStop();
        AnySDKManager.getInstance().onStop();
    }

    @Override
    protected void onPause(){
        super.onPause();
        AnySDKManager.getInstance().onPause();
        SharePlus.onPause();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        AnySDKManager.getInstance().onDestroy();
        SharePlus.teardown();
    }

    @Override
    protected void onRestart(){
        super.onRestart();
        AnySDKManager.getInstance().onRestart();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        AnySDKManager.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AnySDKManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {

        super.onResume();

        AnySDKManager.getInstance().onResume();
        SharePlus.onResume();

        CMGCIAPAdapter.initGameSound();
    }

    @Override
    public void onQueryExitGame() {

        GameInterface.exit(DeviceWrapper.getActivity(), new GameInterface.GameExitCallback() {
            @Override
            public void onConfirmExit() {

                // Confirming exit kills the process from the GL surface's event queue, so the kill
                // runs after GL events already queued; cancelling leaves the game running.
                DeviceWrapper.getGLSurfaceView().queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        android.os.Process.killProcess(android.os.Process.myPid() );
                    }
                });
            }

            @Override
            public void onCancelExit() {
                //ignore
            }
        });
    }


}
