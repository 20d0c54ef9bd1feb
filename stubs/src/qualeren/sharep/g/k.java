/*
 * Stand-in for the SharePlus SDK library's addon updater qualeren.sharep.g.k (the SDK jar is not
 * linked here). There is no addon app and no update server here, so a check finds no update: it is
 * logged and the callback is never called.
 */
package qualeren.sharep.g;

import android.content.Context;
import android.util.Log;

public class k {

    static final String TAG = k.class.getName();

    /** Told once the addon has been updated. */
    public interface Callback {
        void onUpdated();
    }

    private final String mUrl;
    private final String mDir;
    private final String mName;
    private final boolean mSilent;

    public k(Context context, String url, String dir, String name, boolean silent) {
        mUrl = url;
        mDir = dir;
        mName = name;
        mSilent = silent;
    }

    /** Checks for an addon update: none here, so the callback is not called. */
    public void a(Callback callback) {
        Log.d(TAG, "check update " + mUrl + " " + mDir + mName + " silent=" + mSilent + ": no update");
    }
}
