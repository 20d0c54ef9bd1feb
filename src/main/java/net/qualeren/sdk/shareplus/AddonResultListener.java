package net.qualeren.sdk.shareplus;

import android.content.Intent;
import android.os.Bundle;

import net.qualeren.sdk.Invoker;
import net.qualeren.sdk.listener.ResultListener;

/**
 * The addon's result listener: hands each recorder result to the addon through Invoker, under the
 * function code of the addon's result listener.
 */
public class AddonResultListener extends ResultListener {

    @Override
    public void onResult(Bundle result) {
        Bundle args = new Bundle(result);
        args.putInt("__function_code__", SharePlus.ACTION_REGISTER_MEDIAPLUS_RESULT_LISTENER_FOR_ADDON);

        Intent intent = new Intent();
        intent.putExtras(args);

        Invoker.invoke(intent, null);
    }
}
