package net.qualeren.sdk.shareplus;

import android.os.Bundle;

import java.util.concurrent.CopyOnWriteArrayList;

import net.qualeren.sdk.listener.ResultListener;

/**
 * Dispatches the native recorder's results: every registered listener gets each one as a Bundle
 * with "what", "arg1", "arg2" and "ext". SharePlus registers one listener of each kind (the addon's,
 * the SDK's) on every init, so a new one replaces the earlier one of its class.
 */
public class RecorderResultDispatcher {
    private static RecorderResultDispatcher instance = null;

    private final CopyOnWriteArrayList<ResultListener> mListeners = new CopyOnWriteArrayList<ResultListener>();

    public static synchronized RecorderResultDispatcher getInstance() {
        if (instance == null) {
            instance = new RecorderResultDispatcher();
        }
        return instance;
    }

    public synchronized void register(ResultListener listener) {
        for (ResultListener registered : mListeners) {
            if (registered.getClass() == listener.getClass()) {
                mListeners.remove(registered);
            }
        }
        mListeners.add(listener);
    }

    public void dispatch(int what, int arg1, int arg2, Object obj) {
        Bundle result = new Bundle();
        result.putInt("what", what);
        result.putInt("arg1", arg1);
        result.putInt("arg2", arg2);
        result.putString("ext", (String) obj);

        for (ResultListener listener : mListeners) {
            listener.onResult(result);
        }
    }
}
