package net.qualeren.sdk.shareplus;

import android.os.SystemClock;
import android.util.Log;

/**
 * The screen recorder. Each call goes to the native recorder, which reports its results through
 * SharePlus.postEventFromNative; this class keeps the recorded time.
 */
public class JMediaPlus {
    private static final String TAG = JMediaPlus.class.getName();

    private boolean mRecording = false;
    private boolean mPaused = false;

    // When recording last started or resumed.
    private long mResumeTimeMs = 0L;

    // Time recorded up to the last pause or stop; the running part is added by getTotalTimesMs.
    private long mTotalTimesMs = 0L;

    private native int nativeStartRecord();

    private native void nativePauseRecord();

    private native void nativeResumeRecord();

    private native void nativeStopRecord();

    private native void nativeTakeScreenshot();

    public synchronized int startRecord() {
        if (mRecording) {
            Log.e(TAG, "already recording");
            return -1;
        }
        int result = nativeStartRecord();
        Log.d(TAG, "startRecord: " + result);
        if (result == 0) {
            mRecording = true;
            mPaused = false;
            mResumeTimeMs = SystemClock.elapsedRealtime();
            mTotalTimesMs = 0L;
        }
        return result;
    }

    public synchronized void pauseRecord() {
        if (!mRecording || mPaused) {
            return;
        }
        nativePauseRecord();
        mPaused = true;
        mTotalTimesMs += SystemClock.elapsedRealtime() - mResumeTimeMs;
    }

    public synchronized void resumeRecord() {
        if (!mRecording || !mPaused) {
            return;
        }
        nativeResumeRecord();
        mPaused = false;
        mResumeTimeMs = SystemClock.elapsedRealtime();
    }

    public synchronized void stopRecord() {
        if (!mRecording) {
            return;
        }
        nativeStopRecord();
        if (!mPaused) {
            mTotalTimesMs += SystemClock.elapsedRealtime() - mResumeTimeMs;
        }
        mRecording = false;
        mPaused = false;
    }

    public void takeScreenshot() {
        nativeTakeScreenshot();
    }

    /** The time recorded, pauses left out: so far while recording, else of the last recording. */
    public synchronized long getTotalTimesMs() {
        if (mRecording && !mPaused) {
            return mTotalTimesMs + SystemClock.elapsedRealtime() - mResumeTimeMs;
        }
        return mTotalTimesMs;
    }
}
