package net.qualeren.sdk.shareplus;

import android.util.Log;

/**
 * The addon updater's callback: once the addon is updated, SharePlus initialises again (message
 * 133: Invoker set up again, then the native init).
 */
public class AddonUpdateCallback implements qualeren.sharep.g.k.Callback {
    private static final String TAG = AddonUpdateCallback.class.getName();

    public AddonUpdateCallback(SharePlus sharePlus) {
    }

    @Override
    public void onUpdated() {
        Log.d(TAG, "addon updated");
        SharePlus.postEventFromNative(133, 0, 0, null);
    }
}
