/*
 * Stand-in for the SharePlus SDK library's net.qualeren.sdk.listener.ResultListener (the SDK jar is
 * not linked here): receives the recorder's results as a Bundle.
 */
package net.qualeren.sdk.listener;

import android.os.Bundle;

public abstract class ResultListener {

    public abstract void onResult(Bundle result);
}
