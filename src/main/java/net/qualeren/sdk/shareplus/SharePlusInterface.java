/*
 * Static facade for apps. Each method forwards to the SharePlus singleton, creating it if needed,
 * and the nested interfaces define the callbacks SharePlus stores.
 */
package net.qualeren.sdk.shareplus;

public class SharePlusInterface {

    /**
     * Quality levels rise from 1 (fluency) to 4 (super), although they are declared out of numeric
     * order; SharePlus treats 0 as unset and stores any int unchecked.
     */
    public static final int SP_FLUENCY_VIDEO_QUALITY = 1;

    public static final int SP_HIGH_VIDEO_QUALITY = 3;

    public static final int SP_STANDARD_VIDEO_QUALITY = 2;

    public static final int SP_SUPER_VIDEO_QUALITY = 4;

    public SharePlusInterface() {
    }

    /**
     * A null or empty path resolves to the current video path, and the call does nothing if that
     * file is missing.
     */
    public static void deleteVideo(String path) {
        SharePlus.getInstance().deleteVideo(path);
    }

    public static void fastShare(String path) {
        SharePlus.getInstance().fastShare(path);
    }

    /**
     * Returns the last generated video path, or "" before any path was generated.
     */
    public static String getVideoPath() {
        return SharePlus.getInstance().getVideoPath();
    }

    /**
     * Returns 0 until the recorder object exists.
     */
    public static long getVideoTimesMs() {
        return SharePlus.getInstance().getVideoTimesMs();
    }

    public static void hideToolbar() {
        SharePlus.getInstance().hideToolbar();
    }

    public static boolean isEnabled() {
        return SharePlus.getInstance().isEnabled();
    }

    /**
     * Record controls are ignored until native init succeeds, and until then startRecord returns
     * -1.
     */
    public static void pauseRecord() {
        SharePlus.getInstance().pauseRecord();
    }

    public static void playback(String path) {
        SharePlus.getInstance().playback(path);
    }

    public static void resumeRecord() {
        SharePlus.getInstance().resumeRecord();
    }

    /**
     * Each setter replaces the single stored listener of its type; the init listener is passed
     * through SharePlus.setup instead.
     */
    public static void setOnErrorListener(SharePlusInterface.OnErrorListener errorListener) {
        SharePlus.getInstance().setOnErrorListener(errorListener);
    }

    public static void setOnPauseListener(SharePlusInterface.OnPauseListener pauseListener) {
        SharePlus.getInstance().setOnPauseListener(pauseListener);
    }

    public static void setOnResumeListener(SharePlusInterface.OnResumeListener resumeListener) {
        SharePlus.getInstance().setOnResumeListener(resumeListener);
    }

    public static void setOnScreenshotListener(SharePlusInterface.OnScreenshotListener screenshotListener) {
        SharePlus.getInstance().setOnScreenshotListener(screenshotListener);
    }

    public static void setOnStartListener(SharePlusInterface.OnStartListener startListener) {
        SharePlus.getInstance().setOnStartListener(startListener);
    }

    public static void setOnStopListener(SharePlusInterface.OnStopListener stopListener) {
        SharePlus.getInstance().setOnStopListener(stopListener);
    }

    public static void setVideoQuality(int videoQuality) {
        SharePlus.getInstance().setVideoQuality(videoQuality);
    }

    public static void showPlayerClub() {
        SharePlus.getInstance().showPlayerClub();
    }

    public static void showToolbar() {
        SharePlus.getInstance().showToolbar();
    }

    public static void showVideoStore() {
        SharePlus.getInstance().showVideoStore();
    }

    public static void showWelfareCenter() {
        SharePlus.getInstance().showWelfareCenter();
    }

    public static int startRecord() {
        return SharePlus.getInstance().startRecord();
    }

    public static void stopRecord() {
        SharePlus.getInstance().stopRecord();
    }

    /**
     * Not gated on native init having succeeded.
     */
    public static void takeScreenshot() {
        SharePlus.getInstance().takeScreenshot();
    }

    public interface OnErrorListener {
        void onError(int errorCode);
    }

    /**
     * Receives 0 on success and the native error code otherwise.
     */
    public interface OnInitListener {
        void onInit(int errorCode);
    }

    public interface OnPauseListener {
        void onPause();
    }

    public interface OnResumeListener {
        void onResume();
    }

    public interface OnScreenshotListener {
        void onScreenshot(String path);
    }

    /**
     * Start and stop callbacks carry an error code, a duration in milliseconds and the video file
     * path.
     */
    public interface OnStartListener {
        void onStart(int errorCode, int timesMs, String path);
    }

    public interface OnStopListener {
        void onStop(int errorCode, int timesMs, String path);
    }

}
