/*
 * Stand-in for the SharePlus SDK library's net.qualeren.sdk.Invoker (the SDK jar is not linked
 * here), which hands the SDK's requests to the SharePlus addon app. There is no addon app here, so
 * it plainly keeps and logs what it was asked: every intent (with its "__function_code__"), and the
 * listener that came with a request, which is the addon's channel back to the SDK's actions.
 */
package net.qualeren.sdk;

import android.content.Intent;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import net.qualeren.sdk.listener.ActionListener;

public class Invoker {

    static final String TAG = Invoker.class.getName();

    private static Invoker instance = null;

    private static final List<Intent> sIntents = new ArrayList<Intent>();

    private static ActionListener sActionListener = null;

    public static synchronized Invoker getInstance() {
        if (instance == null) {
            instance = new Invoker();
        }
        return instance;
    }

    public void setUp() {
        Log.d(TAG, "setUp");
    }

    public static synchronized void invoke(Intent intent, ActionListener listener) {
        int functionCode = intent.getIntExtra("__function_code__", 0);
        Log.d(TAG, "invoke: " + functionCode + " " + intent.getExtras() + (listener != null ? " listener: " + listener : ""));
        sIntents.add(intent);
        if (listener != null) {
            sActionListener = listener;
        }
    }

    /** The intents asked so far, oldest first. */
    public static synchronized List<Intent> getIntents() {
        return new ArrayList<Intent>(sIntents);
    }

    /** The last listener handed over: the addon's channel to the SDK's actions; null before. */
    public static synchronized ActionListener getActionListener() {
        return sActionListener;
    }
}
