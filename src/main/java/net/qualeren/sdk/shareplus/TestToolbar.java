/*
 * Puts a two-button bar over the app's window that starts and stops recording through the
 * SharePlus singleton; show builds the bar once and adds it through the window manager.
 */
package net.qualeren.sdk.shareplus;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * The test toolbar: a small bar floating over the app's window, whose buttons start and stop
 * recording.
 */
public class TestToolbar {
    private final Context mContext;

    private LinearLayout mBar = null;

    public TestToolbar(Context context) {
        mContext = context;
    }

    /** Shows the bar; it stays shown. */
    public void show() {
        // mBar doubles as the shown flag, so repeated show calls add no second bar; nothing here
        // removes it.
        if (mBar != null) {
            return;
        }
        mBar = new LinearLayout(mContext);
        mBar.setOrientation(LinearLayout.HORIZONTAL);

        Button start = new Button(mContext);
        start.setText("Start");
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharePlus.getInstance().startRecord();
            }
        });
        mBar.addView(start);

        Button stop = new Button(mContext);
        stop.setText("Stop");
        stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharePlus.getInstance().stopRecord();
            }
        });
        mBar.addView(stop);

        // TYPE_APPLICATION attaches the bar to an application window, so mContext must be an
        // activity; FLAG_NOT_FOCUSABLE lets key input keep going to the window below.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        // The bar sits in the top corner on the start side, left in left-to-right layouts, at its
        // wrapped size.
        params.gravity = Gravity.TOP | Gravity.START;

        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        windowManager.addView(mBar, params);
    }
}
