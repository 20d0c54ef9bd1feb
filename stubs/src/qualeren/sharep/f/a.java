/*
 * Stand-in for the SharePlus SDK library's device helper qualeren.sharep.f.a (the SDK jar is not
 * linked here): whether this device can record the screen (Android 5.0, API 21, and up).
 */
package qualeren.sharep.f;

import android.content.Context;
import android.os.Build;
import android.util.Log;

public class a {

    static final String TAG = a.class.getName();

    private static Context sContext;

    public a(Context context) {
    }

    /** Whether this device can record. */
    public boolean a() {
        return Build.VERSION.SDK_INT >= 21;
    }

    /** Notes the context that SharePlus was set up with. */
    public static void a(Context context) {
        sContext = context;
        Log.d(TAG, "context: " + context);
    }

    /** Checks this device and logs the answer. */
    public static void b(Context context) {
        Log.d(TAG, "device supported: " + new a(context).a());
    }
}
