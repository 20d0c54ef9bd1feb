/*
 * Base Cocos2d-x activity for the game: onCreate registers the activity with DeviceWrapper, keeps
 * the screen on and starts the share, push and Baidu location SDKs. It also creates a static
 * Handler that other classes reach through getHandler. init inflates the game layout, configures
 * the GL surface and stores it in DeviceWrapper. It also keeps the black background view that the
 * exit flow shows and handler message 101 hides. Lifecycle callbacks forward to
 * DataStatisticsController, and onQueryExitGame and getChannalIDFromAnySDK are defaults that
 * FishingJoyActivity overrides.
 */
package org.cocos2d.fishingjoy2016;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import cn.pushsdk.PushSDKUtils;
import cn.sharesdk.ShareSDKUtils;

import com.cyledor.util.VersionHandler;
import com.cyledor.util.VersionTask;

import org.cocos2dx.DataStatistics.DataStatisticsController;
import org.cocos2dx.fishingjoy2016.BaiduLBSAdapter;
import org.cocos2dx.fishingjoy2016.DeviceWrapper;
import org.cocos2dx.fishingjoy2016.GameLayerExitConfirm;
import org.cocos2dx.fishingjoy2016.NativeWrapper;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxEditText;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxRenderer;
import org.cocos2dx.utils.FileCopy;

public class FishingJoyWrapperActivity extends Cocos2dxActivity {
    private static String LOG_TAG = "android FishingJoy3WrapperActivity";
    /**
     * Static, so the handler of the most recently created activity is the one DataTransfer posts
     * to; null until onCreate has run.
     */
    private static Handler interactiveHandler;
    public static Handler getHandler(){
        return interactiveHandler;
    }

    private static void LogD(String msg) {
        Log.d(LOG_TAG, msg);
    }

    /**
     * Set in init; the handler's 101 case and onQueryExitGame dereference it, so both need init to
     * have run.
     */
    private ImageView blackBG = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        LogD("FishingJoy3WrapperActivity onCreate begin");

        super.onCreate(savedInstanceState);
        DeviceWrapper.initialized(this);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ShareSDKUtils.prepare();
        initHandler();
        PushSDKUtils.initSDK();
        BaiduLBSAdapter.initialized(getApplicationContext());
        Log.i("isDisAbleGuestBtn","result = "+NativeWrapper.isDisAbleGuestBtn());


        // FileCopy.getDexMd5 runs on its own thread so it does not block onCreate.
        new Thread(new Runnable() {
            @Override
            public void run() {
                FileCopy.getDexMd5();
            }
        }).start();
    }

    private void initHandler() {
        // Created in onCreate on the main thread, so the no-argument Handler binds to the main
        // looper and messages are handled on the UI thread, where startActivity and view changes
        // are allowed.
        interactiveHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                case DataTransfer.FADEBACK_CALL:
                    Bundle bundle = msg.getData();
                    String phone = bundle.getString("FADEBACK_CALL");
                    Log.i("fish", "======= " + phone);
                    // Example: a phone value of 12345 becomes the URI tel:12345 and opens the
                    // dialer prefilled with that number; NEW_TASK starts the dial activity in its
                    // own task.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);

                    break;
                case 101:
                    blackBG.setVisibility(View.INVISIBLE);
                    break;
                default:
                    // do nothing
                }
            }
        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    
    @Override
    public void onStop(){
        LogD("onStop");
        super.onStop();
        DataStatisticsController.getInstance().onStop();
    }

    @Override
    protected void onPause(){
        LogD("onPause");
        super.onPause();
        DataStatisticsController.getInstance().onPause();
    }

    @Override
    public void onStart() {
        LogD("onStart");
        super.onStart();
    }

    @Override
    protected void onRestart(){
        super.onRestart();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        LogD("onResume");

        super.onResume();

        DataStatisticsController.getInstance().onResume();
    }

    @Override
    public void init() {

        setContentView(R.layout.game_demo);

        // Cocos2dxGLSurfaceView

        Cocos2dxGLSurfaceView glSurfaceView = findViewById(R.id.game_gl_surfaceview);

        // Arguments are red, green, blue, alpha, depth and stencil bits: an RGB565 colour buffer
        // with no alpha, 16-bit depth and 8-bit stencil.
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

        if (isAndroidEmulator()) {
            // On an emulator this replaces the chooser with 8-bit RGBA, 16-bit depth and no
            // stencil; the later call wins.
            glSurfaceView.setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        }
        
        Cocos2dxEditText edittext = findViewById(R.id.edit_fj3);
        Log.d("Cocos2dxActivity", "setCocos2dxEditText");
        glSurfaceView.setCocos2dxEditText(edittext);
        glSurfaceView.setCocos2dxRenderer(new Cocos2dxRenderer());

        // Handed to both Cocos2dxActivity and DeviceWrapper so other classes reach the same view,
        // as FishingJoyActivity does for queueEvent.
        setGLSurfaceView(glSurfaceView);
        DeviceWrapper.setGLSurfaceView(glSurfaceView);
        blackBG = findViewById(R.id.black_bg);
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        DeviceWrapper.setGLSurfaceView(glSurfaceView);
        return glSurfaceView;
    }


    public void showTeamScreen() {
    }

    public boolean onAnySDKExitGame() {
        return false;
    }

    public void onQueryExitGame() {
        runOnUiThread(new Runnable() {
            public void run() {
                String channalID = NativeWrapper.getChannalIDString();
                // Only this channel shows the black background, which stays visible until handler
                // message 101 hides it; the exit confirm below is shown at once, while this change
                // waits for the UI thread.
                if ("000020".equals(channalID)) {
                    blackBG.setVisibility(View.VISIBLE);
                }
            }
        });
        GameLayerExitConfirm.showExitGame();
    }

    public void startVersionTask() {
        LogD("startVersionTask");

        DeviceWrapper.getActivity().runOnUiThread(new Runnable() {
            public void run() {
                LogD("endVersionTask begin");

                VersionHandler versionHandler = new VersionHandler(DeviceWrapper.getActivity());

                // The install string is built from the native app and channel IDs, then passed
                // with the handler to the task.
                String versionInstall = VersionTask.getVersionInstall(DeviceWrapper.getActivity(), NativeWrapper.getAppIDString(), NativeWrapper.getChannalIDString(), false);

                new VersionTask(versionInstall, DeviceWrapper.getActivity(), versionHandler).execute();

                LogD("endVersionTask end");
            }
        });
    }

    public String getChannalIDFromAnySDK() {
        return null;
    }

}
