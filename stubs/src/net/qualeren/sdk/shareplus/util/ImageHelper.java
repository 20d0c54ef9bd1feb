/*
 * Stand-in for the SharePlus SDK library's net.qualeren.sdk.shareplus.util.ImageHelper (the SDK jar
 * is not linked here): keeps the context that SharePlus.setup hands it.
 */
package net.qualeren.sdk.shareplus.util;

import android.content.Context;

public class ImageHelper {

    private static Context sContext;

    public static void setContext(Context context) {
        sContext = context;
    }
}
