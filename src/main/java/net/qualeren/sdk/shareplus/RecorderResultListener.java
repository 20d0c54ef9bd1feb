/*
 * Receives recorder result bundles through onResult, reads an integer "what" code plus two int
 * arguments and a string, and routes each recognized code to a private handler. Each handler
 * except onStatus logs the event, then fetches the matching callback from the SharePlus singleton
 * at call time and invokes it only when one is registered. Because of this lookup, callbacks can
 * be set or cleared between events without touching this listener. Unrecognized codes fall through
 * the default branch and are ignored.
 */
package net.qualeren.sdk.shareplus;

import android.os.Bundle;
import android.util.Log;

import net.qualeren.sdk.listener.ResultListener;

public class RecorderResultListener extends ResultListener {
    private static final String TAG = RecorderResultListener.class.getName();

    private void onScreenshot(String output) {
        Log.d(TAG, "screenshot ok: " + output);

        // The listener is looked up on every event rather than cached, so a callback registered
        // after this object was created is still reached; a null result means nobody is listening
        // and the event is only logged.
        SharePlusInterface.OnScreenshotListener onScreenshotListener =
                SharePlus.getInstance().getOnScreenshotListener();

        if (onScreenshotListener != null) {
            onScreenshotListener.onScreenshot(output);
        }
    }

    private void onStart(int width, int height, String output) {
        Log.d(TAG, "recorder start: " + width + "x" + height + " " + output);

        SharePlusInterface.OnStartListener onStartListener =
                SharePlus.getInstance().getOnStartListener();

        if (onStartListener != null) {
            onStartListener.onStart(width, height, output);
        }
    }

    private void onPause() {
        Log.d(TAG, "recorder pause");

        SharePlusInterface.OnPauseListener onPauseListener =
                SharePlus.getInstance().getOnPauseListener();

        if (onPauseListener != null) {
            onPauseListener.onPause();
        }
    }

    private void onResume() {
        Log.d(TAG, "recorder resume");

        SharePlusInterface.OnResumeListener onResumeListener =
                SharePlus.getInstance().getOnResumeListener();

        if (onResumeListener != null) {
            onResumeListener.onResume();
        }
    }

    private void onStop(int width, int height, String output) {
        Log.d(TAG, "recorder stop: " + width + "x" + height + " " + output);

        SharePlusInterface.OnStopListener onStopListener =
                SharePlus.getInstance().getOnStopListener();

        if (onStopListener != null) {
            onStopListener.onStop(width, height, output);
        }
    }

    private void onError(int errorCode) {
        Log.d(TAG, "recorder error");

        SharePlusInterface.OnErrorListener onErrorListener =
                SharePlus.getInstance().getOnErrorListener();

        if (onErrorListener != null) {
            onErrorListener.onError(errorCode);
        }
    }

    private void onStatus(int statusCode) {

    }

    @Override
    public void onResult(Bundle result) {
        // Bundle.getInt yields 0 for an absent key and getString yields null, so an event that
        // carries no size or text reaches its handler with 0x0 and a null output.
        int what = result.getInt("what");
        int arg1 = result.getInt("arg1");
        int arg2 = result.getInt("arg2");
        String ext = result.getString("ext");

        // Start and stop take width and height from arg1 and arg2; error and status pass arg1
        // alone.
        switch (what) {
            case 113:
                onScreenshot(ext);
                break;
            case 97:
                onStart(arg1, arg2, ext);
                break;
            case 99:
                onPause();
                break;
            case 100:
                onResume();
                break;
            case 98:
                onStop(arg1, arg2, ext);
                break;
            case 101:
                onError(arg1);
                break;
            case 114:
                onStatus(arg1);
                break;
            default:
                break;
        }
    }
}
