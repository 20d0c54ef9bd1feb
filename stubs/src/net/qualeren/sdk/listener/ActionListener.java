/*
 * Stand-in for the SharePlus SDK library's net.qualeren.sdk.listener.ActionListener (the SDK jar is
 * not linked here): the channel through which the addon app asks the SDK for an action.
 */
package net.qualeren.sdk.listener;

import android.os.Bundle;

public abstract class ActionListener {

    /** One action from the addon; its Bundle carries the action as "__function_code__". */
    public abstract void onAction(Bundle args);
}
