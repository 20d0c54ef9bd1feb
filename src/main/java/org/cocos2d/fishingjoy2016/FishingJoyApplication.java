/*
 * Loads the megjb native library once per process, before any activity starts.
 */
package org.cocos2d.fishingjoy2016;

import android.app.Application;

public class FishingJoyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        System.loadLibrary("megjb");
    }
}
