/*
 * Drives a screen-recording SDK as a process-wide singleton. setup stores the context and option
 * flags, then queues a native-init event, and the result of that event decides whether recording
 * is enabled and which listeners get registered. Native events enter through postEventFromNative:
 * recorder results go straight to RecorderResultDispatcher, and every other code is queued on an
 * EventHandler that calls the matching method on its looper thread. Add-on features are reached by
 * putting a function code and arguments into an Intent for Invoker.invoke. The static getX/setX
 * methods expose settings and generated file paths by integer key.
 */
package net.qualeren.sdk.shareplus;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.qualeren.protocols.SDcardUtils;
import net.qualeren.sdk.Invoker;
import net.qualeren.sdk.listener.ActionListener;
import net.qualeren.sdk.shareplus.util.ImageHelper;

public class SharePlus {

    static final String TAG = SharePlus.class.getName();

    /**
     * Public action codes double as EventHandler message codes, so posting one through
     * postEventFromNative runs the matching record method on the handler's thread.
     */
    public static final int ACTION_START_RECORD = 514;
    public static final int ACTION_STOP_RECORD = 515;
    public static final int ACTION_PAUSE_RECORD = 132;
    public static final int ACTION_RESUME_RECORD = 517;

    private static final int KEY_READ_MODE = 132;

    /**
     * ACTION_NATIVE_INIT is queued by setup and by the reinitialize case, and the handler then
     * calls nativeInit on its looper thread.
     */
    private static final int ACTION_NATIVE_INIT = 129;
    /**
     * These are the keys read by getString, getBoolean, getInteger and their setters. A key that a
     * method's switch doesn't list gives that method's default ("", false or 0), or is ignored by
     * a setter.
     */
    private static final int KEY_VIDEO_PATH = 130;
    private static final int KEY_VERSION_SDK = 131;
    private static final int KEY_RAW_PATH = 133;
    private static final int KEY_TEMP_PATH = 134;
    private static final int KEY_PICTURE_PATH = 135;
    private static final int KEY_CURRENT_VIDEO_PATH = 136;
    private static final int KEY_CURRENT_PICTURE_PATH = 137;
    private static final int KEY_PACKAGE_NAME = 121;
    private static final int KEY_IS_DEVICE_SUPPORTED = 128;

    private static final int KEY_UPDATE_ENABLED = 149;
    private static final int KEY_TOOLBAR_ENABLED = 150;
    private static final int KEY_VIDEO_STORE_ENABLED = 151;


    private static final int KEY_VIDEO_QUALITY = 152;

    /**
     * Expected as the what of a native event whose arg1 carries the init error code, which the
     * handler passes to onNativeInitCompleted.
     */
    private final static int RESULT_NATIVE_INIT_COMPLETED = 341;

    private static final int ACTION_SHOW_TEST_TOOLBAR = 512;
    private static final int ACTION_DELETE_PERF_TEST_FILE = 513;

    public static final int ACTION_REGISTER_MEDIAPLUS_RESULT_LISTENER_FOR_ADDON = 519;
    public static final int ACTION_REGISTER_MEDIAPLUS_RESULT_LISTENER_FOR_SDK = 520;

    /**
     * Created lazily by getInstance. getInteger and setInteger read it directly, so getInstance or
     * setup must have run before them.
     */
    private static SharePlus instance = null;

    /**
     * Set only by setup; while it is null, the path helpers return "" and getDevice returns null.
     */
    private Context mContext;

    /**
     * Cached by getMediaPlusListener, so every action-listener registration reuses one listener
     * bound to the same JMediaPlus.
     */
    private ActionListener mListener = null;
    private JMediaPlus mMediaPlus = null;

    private qualeren.sharep.f.a mDevice = null;

    /**
     * True only after native init reports error code 0; it gates the record calls and listener
     * registration.
     */
    private boolean mIsEnabled = false;
    /**
     * setup overwrites the two update flags and the toolbar flag from its Bundle, and setBoolean
     * can change these flags later.
     */
    private boolean mUpdateEnabled = true;
    private boolean mToolbarEnabled = true;
    private boolean mVideoStoreEnabled = true;

    private TestToolbar mToolbar = null;

    /**
     * Last generated video and picture paths; they stay empty until getString is asked for
     * KEY_VIDEO_PATH or KEY_PICTURE_PATH.
     */
    private String mVideoPath = "";
    private String mPicturePath = "";

    /**
     * Stored as given, with no range check; SharePlusInterface defines levels 1 to 4, and 0 is the
     * unset default.
     */
    private int mVideoQuality = 0;

    private boolean mUpdateSilent = true;
    /**
     * Set when setup sees channel 1; it switches getFilePath and getPicturePath to a fixed
     * absolute directory and a different timestamp format.
     */
    private boolean mTencent = false;

    private SharePlusInterface.OnErrorListener mOnErrorListener;
    private SharePlusInterface.OnInitListener mOnInitListener;
    private SharePlusInterface.OnPauseListener mOnPauseListener;
    private SharePlusInterface.OnResumeListener mOnResumeListener;
    private SharePlusInterface.OnScreenshotListener mOnScreenshotListener;
    private SharePlusInterface.OnStartListener mOnStartListener;
    private SharePlusInterface.OnStopListener mOnStopListener;

    private qualeren.sharep.g.k mUpdater = null;

    /**
     * Null only when neither the creating thread nor the main thread has a looper, and then
     * postEventFromNative drops every queued event.
     */
    private EventHandler mEventHandler;

    /**
     * Turns queued event codes into calls on the singleton, so native callbacks run on the looper
     * thread; unknown codes fall through to Handler's default handling.
     */
    private class EventHandler extends Handler {

        public EventHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 65:
                    getInstance().showToolbar();
                    break;
                case 66:
                    getInstance().hideToolbar();
                    break;
                case 67:
                    getInstance().showVideoStore();
                    break;
                case ACTION_REGISTER_MEDIAPLUS_RESULT_LISTENER_FOR_ADDON:
                    registerMediaPlusResultListenerForAddon();
                    break;
                case ACTION_REGISTER_MEDIAPLUS_RESULT_LISTENER_FOR_SDK:
                    registerMediaPlusResultListenerForSDK();
                    break;
                case 69:
                    registerMediaPlusActionListener();
                    break;
                case 70:
                    checkUpdate();
                    break;
                case 84:
                    showWelfareCenter();
                    break;
                case ACTION_SHOW_TEST_TOOLBAR:
                    getInstance().showTestToolbar();
                    break;
                case ACTION_DELETE_PERF_TEST_FILE:
                    deletePerfTestFile();
                    break;
                case ACTION_PAUSE_RECORD:
                    pauseRecord();
                    break;
                case ACTION_START_RECORD:
                    startRecord();
                    break;
                case ACTION_STOP_RECORD:
                    stopRecord();
                    break;
                case ACTION_RESUME_RECORD:
                    resumeRecord();
                    break;
                case ACTION_NATIVE_INIT:
                    Log.d(TAG, "before nativeInit");
                    nativeInit();
                    Log.d(TAG, "after nativeInit");
                    break;
                case RESULT_NATIVE_INIT_COMPLETED:
                    // arg1 carries the native init error code.
                    onNativeInitCompleted(msg.arg1);
                    break;
                // KEY_RAW_PATH doubles as a reinitialize event: Invoker is set up again and native
                // init is queued anew, so onNativeInitCompleted runs once more.
                case KEY_RAW_PATH:
                    Log.d(TAG, "before shareplus reinitialize");
                    Invoker.getInstance().setUp();
                    postEventFromNative(ACTION_NATIVE_INIT, 0, 0, null);
                    Log.d(TAG, "after shareplus reinitialize");
                    break;
                // Codes 81, 80 and 71 cast msg.obj to a String path; a null or empty path falls
                // back to the current video path in checkVideoPath.
                case 81:
                    SharePlus.this.fastShare((String) msg.obj);
                    break;
                case 80:
                    SharePlus.this.playback((String) msg.obj);
                    break;
                case 71:
                    SharePlus.this.deleteVideo((String) msg.obj);
                    break;
                case 83:
                    // The queued Message itself is forwarded to the add-on.
                    SharePlus.this.postMessageToAddon(msg);
                    break;
                case 82:
                    SharePlus.this.showPlayerClub();
                    break;
                default:
                    super.handleMessage(msg);
                    break;
            }
        }
    }

    /**
     * Binds the handler to the calling thread's looper if that thread has one, else to the main
     * looper.
     */
    private SharePlus() {
        Looper looper;
        if ((looper = Looper.myLooper()) != null) {
            this.mEventHandler = new EventHandler(looper);
        } else if ((looper = Looper.getMainLooper()) != null) {
            this.mEventHandler = new EventHandler(looper);
        } else {
            this.mEventHandler = null;
        }
    }

    /**
     * Runs only when updates are enabled; each call builds a new updater with the current silent
     * flag and passes it an AddonUpdateCallback.
     */
    private void checkUpdate() {
        if (mUpdateEnabled) {
            mUpdater = new qualeren.sharep.g.k(mContext, "https://update.vendor.example/", "shareplus/", "addon", mUpdateSilent);
            mUpdater.a(new AddonUpdateCallback(this));
        }

    }

    /**
     * Resolves a path for add-on requests: null or empty means the current video path, and a path
     * whose file is missing becomes "", which callers treat as do nothing. Example: with
     * mVideoPath unset and path null, File("") doesn't exist, so the result is "".
     */
    private String checkVideoPath(String path) {
        String realPath = path;
        if (realPath == null || realPath.equals("")) {
            realPath = mVideoPath;
        }
        File file = new File(realPath);
        return file.exists() ? realPath : "";
    }

    /**
     * Removes perf.mp4 from the temp directory if it is present. With no context the directory is
     * "", so the path checked becomes "/perf.mp4".
     */
    private void deletePerfTestFile() {
        String tmpPath = this.getTempDirectory();
        File file = new File(tmpPath + "/perf.mp4");
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Only KEY_IS_DEVICE_SUPPORTED is handled; any other key returns false.
     */
    public static boolean getBoolean(int key) {
        boolean value = false;
        switch (key) {
            case KEY_IS_DEVICE_SUPPORTED:
                value = getInstance().isDeviceSupported();
                break;
        }
        return value;
    }

    /**
     * Builds the device object once, on the first call after a context is set; before setup it
     * returns null and caches nothing.
     */
    private qualeren.sharep.f.a getDevice() {
        qualeren.sharep.f.a result = null;
        if (mContext != null) {
            if (mDevice == null) {
                mDevice = new qualeren.sharep.f.a(mContext);
            }
            result = mDevice;
        }
        return result;
    }

    /**
     * Reads the singleton's context, not this object's. It returns "" before setup, and otherwise
     * returns what SDcardUtils resolves for the given path.
     */
    private String getDirectory(String sourcePath) {
        String result = "";
        if (instance == null) {
            return result;
        }
        if (instance.mContext == null) {
            return result;
        }

        result = SDcardUtils.getRealDirPath(instance.mContext, sourcePath);

        return result;
    }

    /**
     * Creates the singleton on first use, and the thread of that first call decides the handler's
     * looper.
     */
    public static SharePlus getInstance() {
        if (instance == null) {
            instance = new SharePlus();
        }
        return instance;
    }

    /**
     * KEY_VIDEO_QUALITY returns the stored quality and KEY_VERSION_SDK the device API level; any
     * other key returns 0.
     */
    public static int getInteger(int key) {
        int value = 0;
        switch (key) {
            case KEY_VIDEO_QUALITY:
                value = instance.getVideoQuality();
                break;
            case KEY_VERSION_SDK:
                value = Build.VERSION.SDK_INT;
                break;
        }
        return value;
    }

    private ActionListener getMediaPlusListener() {
        if (mListener == null) {
            mListener = new MediaPlusActionListener(getMediaPlus());
        }
        return mListener;
    }

    private String getPackageName() {
        String result = null;
        if (instance != null && instance.mContext != null) {
            result = instance.mContext.getPackageName();
        }
        return result;
    }

    /**
     * The generating keys build a fresh timestamped path and remember it, and the CURRENT keys
     * return the remembered one, so KEY_VIDEO_PATH must be asked before KEY_CURRENT_VIDEO_PATH.
     * Unknown keys return "", and KEY_PACKAGE_NAME returns null before setup.
     */
    public static String getString(int key) {
        String value = "";
        switch (key) {
            case KEY_PACKAGE_NAME:
                value = getInstance().getPackageName();
                break;
            case KEY_RAW_PATH:
                value = getInstance().getFilePath("raw");
                break;
            case KEY_VIDEO_PATH:
                instance.mVideoPath = getInstance().getFilePath("mp4");
                value = instance.mVideoPath;
                break;
            case KEY_CURRENT_VIDEO_PATH:
                value = instance.mVideoPath;
                break;
            case KEY_PICTURE_PATH:
                instance.mPicturePath = getInstance().getPicturePath("jpg");
                value = instance.mPicturePath;
                break;
            case KEY_CURRENT_PICTURE_PATH:
                value = instance.mPicturePath;
                break;
            case KEY_TEMP_PATH:
                value = getInstance().getTempDirectory();
                break;
        }
        return value;
    }

    /**
     * Native entry points. nativeInit runs on the handler thread, and nativeOnInit hands the final
     * init result back after the Java-side work.
     */
    private static native void nativeInit();

    private static native void nativeOnInit(int errorCode);

    private static native void nativeOnPause();

    private static native void nativeOnResume();

    private static native void nativeRelease();

    /**
     * Tells the add-on, through function code 73, whether native init succeeded.
     */
    private void notifyAddonDeviceSupport(boolean supported) {
        Bundle args = new Bundle();
        args.putInt("__function_code__", 73);
        args.putBoolean("device-supported", supported);
        Intent intent = new Intent();
        intent.putExtras(args);
        Invoker.invoke(intent, null);
    }

    /**
     * On success, mIsEnabled is set first because the three register methods return early while it
     * is false; then the toolbar is shown and the action and both result listeners are registered.
     * In every case, the init listener and then native code receive the error code.
     */
    private void onNativeInitCompleted(int errorCode) {
        Log.d(TAG, "onNativeInitCompleted: " + errorCode);
        if (errorCode == 0) {
            Log.d(TAG, "native initialize ok");
            mIsEnabled = true;
            notifyAddonDeviceSupport(true);
            getInstance().showToolbar();
            getInstance().registerMediaPlusActionListener();
            getInstance().registerMediaPlusResultListenerForAddon();
            getInstance().registerMediaPlusResultListenerForSDK();
        } else {
            Log.e(TAG, "native initialize error: " + errorCode);
            notifyAddonDeviceSupport(false);
        }

        if (mOnInitListener != null) {
            mOnInitListener.onInit(errorCode);
        }

        nativeOnInit(errorCode);
    }

    /**
     * Static lifecycle hooks. onResume re-shows the toolbar and re-registers the action listener,
     * which does nothing until init has succeeded, and then notifies native code.
     */
    public static void onPause() {
        nativeOnPause();
    }

    public static void onResume() {
        getInstance().showToolbar();
        getInstance().registerMediaPlusActionListener();

        nativeOnResume();
    }

    /**
     * Recorder result codes 97 to 101, 113 and 114 are dispatched at once on the calling thread.
     * Every other code is queued on the event handler and handled later on its looper.
     */
    public static void postEventFromNative(int what, int arg1, int arg2, Object obj) {
        Log.d(TAG, "notify from native: " + what + ", " + arg1 + ", " + arg2);
        switch (what) {
            case 97:
            case 98:
            case 99:
            case 100:
            case 101:
            case 113:
            case 114:
                RecorderResultDispatcher.getInstance().dispatch(what, arg1, arg2, obj);
                break;
            default:
                Handler handler = getInstance().mEventHandler;
                if (handler != null) {
                    handler.sendMessage(handler.obtainMessage(what, arg1, arg2, obj));
                }
                break;
        }
    }

    /**
     * Registers the cached listener with the add-on under function code 69; repeated calls, such
     * as one per onResume, reuse that listener.
     */
    private void registerMediaPlusActionListener() {
        Log.d(TAG, "registerMediaPlusActionListener");
        if (!mIsEnabled) {
            Log.e(TAG, "device not ready");
            return;
        }
        Bundle args = new Bundle();
        args.putInt("__function_code__", 69);
        Intent intent = new Intent();
        intent.putExtras(args);
        Invoker.invoke(intent, getMediaPlusListener());
    }

    /**
     * Builds a new AddonResultListener on each call and registers it with the dispatcher.
     */
    private void registerMediaPlusResultListenerForAddon() {
        Log.d(TAG, "registerMediaPlusResultListenerForAddon");
        if (!mIsEnabled) {
            Log.e(TAG, "device not ready");
            return;
        }
        AddonResultListener listener = new AddonResultListener();
        RecorderResultDispatcher.getInstance().register(listener);
    }

    /**
     * Same gating as the add-on variant, but registers a new RecorderResultListener.
     */
    private void registerMediaPlusResultListenerForSDK() {
        Log.d(TAG, "registerMediaPlusResultListenerForSDK");
        if (!mIsEnabled) {
            Log.e(TAG, "device not ready");
            return;
        }
        RecorderResultListener listener = new RecorderResultListener();
        RecorderResultDispatcher.getInstance().register(listener);
    }


    /**
     * Unknown keys are ignored. Setting KEY_TOOLBAR_ENABLED to false only stops later showToolbar
     * calls and doesn't hide a toolbar already shown.
     */
    public static void setBoolean(int key, boolean value) {
        switch (key) {
            case KEY_UPDATE_ENABLED:
                getInstance().mUpdateEnabled = value;
                break;
            case KEY_TOOLBAR_ENABLED:
                getInstance().mToolbarEnabled = value;
                break;
            case KEY_VIDEO_STORE_ENABLED:
                getInstance().mVideoStoreEnabled = value;
                break;
        }
    }

    /**
     * Only KEY_VIDEO_QUALITY is handled, and it goes through the instance field directly.
     */
    public static void setInteger(int key, int value) {
        switch (key) {
            case KEY_VIDEO_QUALITY:
                instance.setVideoQuality(value);
                break;
        }
    }

    public static void setup(Context context, Bundle args) {
        SharePlus.setup(context, args, null);
    }

    /**
     * Channel 1 starts with updates off and non-silent, and any other channel with updates on and
     * silent; explicit update-silent and update-enable entries then override those defaults.
     * Example: channel 1 with update-enable true ends with updates on and non-silent. Native init
     * is queued rather than run inline.
     */
    public static void setup(Context context, Bundle args, SharePlusInterface.OnInitListener listener) {
        SharePlus instance = getInstance();
        instance.mContext = context;
        instance.mOnInitListener = listener;
        // The Tencent channel defaults to no update checks and non-silent updates
        if (args.getInt("channel", 0) == 1) {
            instance.mTencent = true;
            instance.mUpdateSilent = false;
            instance.mUpdateEnabled = false;
        } else {
            instance.mUpdateSilent = true;
            instance.mUpdateEnabled = true;
        }
        Boolean isHidebar = args.getBoolean("hidebar", false);
        // The toolbar is enabled unless hidebar is true.
        getInstance().mToolbarEnabled = isHidebar ? false : true;
        instance.mUpdateSilent = args.getBoolean("update-silent", instance.mUpdateSilent);
        instance.mUpdateEnabled = args.getBoolean("update-enable", instance.mUpdateEnabled);

        ImageHelper.setContext(context);

        postEventFromNative(ACTION_NATIVE_INIT, 0, 0, null);
        qualeren.sharep.f.a.a(context);
        qualeren.sharep.f.a.b(context);
    }

    /**
     * Creates the test toolbar once and reuses it on later calls.
     */
    private void showTestToolbar() {
        if (mToolbar == null) {
            mToolbar = new TestToolbar(mContext);
        }
        mToolbar.show();
    }

    /**
     * Stops recording through JMediaPlus without checking mIsEnabled, then releases the native
     * side.
     */
    public static void teardown() {
        SharePlus.getInstance().getMediaPlus().stopRecord();
        nativeRelease();
    }

    // SDK Method

    public void deleteVideo(String path) {
        // Sends function code 71 with the resolved path; nothing is sent when checkVideoPath
        // yields "".
        String videoPath = checkVideoPath(path);
        if (!(videoPath == "")) {
            Bundle args = new Bundle();
            args.putInt("__function_code__", 71);
            args.putString("path", videoPath);

            Intent intent = new Intent();
            intent.putExtras(args);

            Invoker.invoke(intent, null);
        }
    }

    /**
     * Only sets the flag; the toolbar appears on the next showToolbar call.
     */
    public void enableToolbar() {
        mToolbarEnabled = true;
    }

    /**
     * Uses the same path resolution as deleteVideo and sends it under function code 81.
     */
    public void fastShare(String path) {
        String videoPath = checkVideoPath(path);
        if (!(videoPath == "")) {
            Bundle args = new Bundle();
            args.putInt("__function_code__", 81);
            args.putString("path", videoPath);

            Intent intent = new Intent();
            intent.putExtras(args);

            Invoker.invoke(intent, null);
        }
    }

    /**
     * Channel 1 builds <dir>/<yyyyMMddHHmmss>-<package>.<suffix> under a fixed absolute directory.
     * Other channels build <dir>/VID_<yyyyMMdd_HHmmss>.<suffix> under shareplus/<package>/video.
     * Timestamps resolve to the second, so two calls within one second return the same name.
     */
    public String getFilePath(String suffixName) {
        String result = "";

        if (instance == null) {
            return result;
        }
        if (instance.mContext == null) {
            return result;
        }
        String packageName = getInstance().getPackageName();
        if (mTencent) {
            String directory = getDirectory("/Tencent/shouyoubao/ScreenRecord");
            String dateString = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
            result = directory + File.separator + dateString + "-" + packageName + "." + suffixName;
        } else {
            String directory = getDirectory("shareplus/" + packageName + "/video");
            String dateString = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            result = directory + File.separator + "VID_" + dateString + "." + suffixName;
        }
        return result;
    }

    /**
     * Created lazily and kept, so the listener and every record method share this one object.
     */
    public JMediaPlus getMediaPlus() {
        if (mMediaPlus == null) {
            mMediaPlus = new JMediaPlus();
        }
        return mMediaPlus;
    }

    public SharePlusInterface.OnErrorListener getOnErrorListener() {
        return mOnErrorListener;
    }

    public SharePlusInterface.OnInitListener getOnInitListener() {
        return mOnInitListener;
    }

    public SharePlusInterface.OnPauseListener getOnPauseListener() {
        return mOnPauseListener;
    }

    public SharePlusInterface.OnResumeListener getOnResumeListener() {
        return mOnResumeListener;
    }

    public SharePlusInterface.OnScreenshotListener getOnScreenshotListener() {
        return mOnScreenshotListener;
    }

    public SharePlusInterface.OnStartListener getOnStartListener() {
        return mOnStartListener;
    }

    public SharePlusInterface.OnStopListener getOnStopListener() {
        return mOnStopListener;
    }

    public String getPicturePath() {
        return mPicturePath;
    }

    /**
     * Names files like getFilePath does, but in the default channel it uses a picture directory
     * and a PIC_ prefix.
     */
    public String getPicturePath(String suffixName) {
        String result = "";

        if (instance == null) {
            return result;
        }
        if (instance.mContext == null) {
            return result;
        }
        String packageName = getInstance().getPackageName();
        if (mTencent) {
            String directory = getDirectory("/Tencent/shouyoubao/ScreenRecord");
            String dateString = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
            result = directory + File.separator + dateString + "-" + packageName + "." + suffixName;
        } else {
            String directory = getDirectory("shareplus/" + packageName + "/picture");
            String dateString = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            result = directory + File.separator + "PIC_" + dateString + "." + suffixName;
        }
        return result;
    }

    /**
     * Uses shareplus/<package>/temp in both channels, and turns a null resolved path into "".
     */
    public String getTempDirectory() {
        String result = "";

        if (instance == null) {
            return result;
        }
        if (instance.mContext == null) {
            return result;
        }
        String packageName = getInstance().getPackageName();
        result = getDirectory("shareplus/" + packageName + "/temp");
        if (result == null) {
            result = "";
        }
        return result;
    }

    public String getVideoPath() {
        return mVideoPath;
    }

    public int getVideoQuality() {
        Log.d(TAG, "getVideoQuality:" + mVideoQuality);
        return mVideoQuality;
    }

    /**
     * Returns 0 until getMediaPlus has created the recorder object.
     */
    public long getVideoTimesMs() {
        long result = 0L;
        if (mMediaPlus != null) {
            result = mMediaPlus.getTotalTimesMs();
        }
        return result;
    }

    /**
     * Sends function code 66 whatever the toolbar flag is.
     */
    public void hideToolbar() {
        Bundle args = new Bundle();
        args.putInt("__function_code__", 66);

        Intent intent = new Intent();
        intent.putExtras(args);

        Invoker.invoke(intent, null);
    }

    /**
     * Returns false before setup, because getDevice has no context to build from.
     */
    public boolean isDeviceSupported() {
        boolean result = false;
        qualeren.sharep.f.a device = getInstance().getDevice();
        if (device != null) {
            result = device.a();
        }
        return result;
    }

    public boolean isEnabled() {
        return mIsEnabled;
    }

    /**
     * Ignored until native init has succeeded.
     */
    public void pauseRecord() {
        if (mIsEnabled) {
            getMediaPlus().pauseRecord();
        }
    }

    /**
     * Sends function code 80 with the resolved path.
     */
    public void playback(String path) {
        String videoPath = checkVideoPath(path);
        if (!(videoPath == "")) {
            Bundle args = new Bundle();
            args.putInt("__function_code__", 80);
            args.putString("path", videoPath);

            Intent intent = new Intent();
            intent.putExtras(args);

            Invoker.invoke(intent, null);
        }
    }

    /**
     * Puts the Message itself under the msg key.
     */
    public void postMessageToAddon(Message msg) {
        Bundle args = new Bundle();
        args.putInt("__function_code__", 83);
        args.putParcelable("msg", msg);

        Intent intent = new Intent();
        intent.putExtras(args);

        Invoker.invoke(intent, null);
    }

    public void resumeRecord() {
        if (mIsEnabled) {
            getMediaPlus().resumeRecord();
        }

    }

    public void setOnErrorListener(SharePlusInterface.OnErrorListener onErrorListener) {
        this.mOnErrorListener = onErrorListener;
    }

    public void setOnInitListener(SharePlusInterface.OnInitListener onInitListener) {
        this.mOnInitListener = onInitListener;
    }

    public void setOnPauseListener(SharePlusInterface.OnPauseListener onPauseListener) {
        this.mOnPauseListener = onPauseListener;
    }

    public void setOnResumeListener(SharePlusInterface.OnResumeListener onResumeListener) {
        this.mOnResumeListener = onResumeListener;
    }

    public void setOnScreenshotListener(SharePlusInterface.OnScreenshotListener onScreenshotListener) {
        this.mOnScreenshotListener = onScreenshotListener;
    }

    public void setOnStartListener(SharePlusInterface.OnStartListener onStartListener) {
        this.mOnStartListener = onStartListener;
    }

    public void setOnStopListener(SharePlusInterface.OnStopListener onStopListener) {
        this.mOnStopListener = onStopListener;
    }

    public void setVideoQuality(int quality) {
        Log.d(TAG, "setVideoQuality:" + quality);
        mVideoQuality = quality;
    }

    public void showPlayerClub() {
        Bundle args = new Bundle();
        args.putInt("__function_code__", 82);

        Intent intent = new Intent();
        intent.putExtras(args);

        Invoker.invoke(intent, null);
    }

    /**
     * Sends function code 65 only while the toolbar flag is set; setup's hidebar and setBoolean
     * control that flag.
     */
    public void showToolbar() {
        if (mToolbarEnabled) {
            Bundle args = new Bundle();
            args.putInt("__function_code__", 65);

            Intent intent = new Intent();
            intent.putExtras(args);

            Invoker.invoke(intent, null);
        }
    }

    /**
     * Gated by mVideoStoreEnabled, which only setBoolean changes.
     */
    public void showVideoStore() {
        if (mVideoStoreEnabled) {
            Bundle args = new Bundle();
            args.putInt("__function_code__", 67);

            Intent intent = new Intent();
            intent.putExtras(args);

            Invoker.invoke(intent, null);
        }
    }

    public void showWelfareCenter() {
        Bundle args = new Bundle();
        args.putInt("__function_code__", 84);

        Intent intent = new Intent();
        intent.putExtras(args);

        Invoker.invoke(intent, null);
    }

    /**
     * Returns -1 without starting until native init has succeeded, and otherwise returns
     * JMediaPlus's result.
     */
    public int startRecord() {
        int result = -1;
        if (mIsEnabled) {
            result = getMediaPlus().startRecord();
        }
        return result;
    }

    public void stopRecord() {
        if (mIsEnabled) {
            getMediaPlus().stopRecord();
        }
    }

    /**
     * Runs whether or not native init has succeeded.
     */
    public void takeScreenshot() {
        getMediaPlus().takeScreenshot();
    }
}
