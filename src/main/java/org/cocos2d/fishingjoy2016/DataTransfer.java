/*
 * Passes a phone number from game code to the activity's shared handler, which opens the dialer
 * with it on the handler's thread.
 */
package org.cocos2d.fishingjoy2016;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;

public class DataTransfer {
    
    public static final int FADEBACK_CALL = 100;
    

    public static void feedBackCall(final String phoneNum) {
        Log.i("fish", phoneNum);
        Bundle data = new Bundle();
        data.putString("FADEBACK_CALL", phoneNum);
        Message msg = new Message();
        msg.what = FADEBACK_CALL;
        msg.setData(data);
        // Requires FishingJoyWrapperActivity.onCreate to have created the handler; before that
        // getHandler returns null.
        FishingJoyWrapperActivity.getHandler().sendMessage(msg);
    }
}
