/*
 * Routes record commands from the addon to the recorder: onAction reads the action code from the
 * Bundle and calls the matching JMediaPlus method.
 */
package net.qualeren.sdk.shareplus;

import android.os.Bundle;
import android.util.Log;

import net.qualeren.sdk.listener.ActionListener;

/**
 * The addon's record actions: each Bundle names its action as "__function_code__" and is handed to
 * the recorder.
 */
public class MediaPlusActionListener extends ActionListener {
    private static final String TAG = MediaPlusActionListener.class.getName();

    private final JMediaPlus mMediaPlus;

    public MediaPlusActionListener(JMediaPlus mediaPlus) {
        mMediaPlus = mediaPlus;
    }

    @Override
    public void onAction(Bundle args) {
        // A missing key reads as 0; any code other than the four constants below falls to the
        // default branch and is ignored.
        int action = args.getInt("__function_code__");
        Log.d(TAG, "action from addon: " + action);

        switch (action) {
            // Repeated commands have no effect: a second start returns -1, and stop, pause or
            // resume return at once in the wrong state.
            case SharePlus.ACTION_START_RECORD:
                mMediaPlus.startRecord();
                break;
            case SharePlus.ACTION_STOP_RECORD:
                mMediaPlus.stopRecord();
                break;
            case SharePlus.ACTION_PAUSE_RECORD:
                mMediaPlus.pauseRecord();
                break;
            case SharePlus.ACTION_RESUME_RECORD:
                mMediaPlus.resumeRecord();
                break;
            default:
                break;
        }
    }
}
