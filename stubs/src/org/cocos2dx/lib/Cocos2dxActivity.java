/*
 * Stand-in for the cocos2d-x engine's org.cocos2dx.lib.Cocos2dxActivity (the engine's Java side is
 * not linked here). It keeps a static context, builds its view in init(), starts
 * ScreenBroadcastReceiver, tells it when the activity goes to the background and back, and
 * resumes (only while the device is unlocked) and pauses the GL view with the activity.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {
	private static Context sContext = null;
	private Cocos2dxGLSurfaceView mGLSurfaceView = null;

	public static Context getContext() {
		return sContext;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sContext = this;
		init();
		ScreenBroadcastReceiver.getInstance().startScreenBroadcastReceiver();
	}

	@Override
	protected void onResume() {
		super.onResume();
		ScreenBroadcastReceiver.getInstance().setBackstage(false);
		if (ScreenBroadcastReceiver.getInstance().boolUnLock()) {
			mGLSurfaceView.onResume();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		ScreenBroadcastReceiver.getInstance().setBackstage(true);
		mGLSurfaceView.onPause();
	}

	public void init() {
		Cocos2dxGLSurfaceView view = onCreateView();
		setContentView(view);
		setGLSurfaceView(view);
	}

	public Cocos2dxGLSurfaceView onCreateView() {
		return new Cocos2dxGLSurfaceView(this);
	}

	public void setGLSurfaceView(Cocos2dxGLSurfaceView view) {
		mGLSurfaceView = view;
	}

	public void runOnGLThread(Runnable runnable) {
		mGLSurfaceView.queueEvent(runnable);
	}

	public static boolean isAndroidEmulator() {
		String product = Build.PRODUCT;
		return product != null && (product.equals("sdk") || product.contains("_sdk")
				|| product.contains("sdk_") || product.contains("emulator"));
	}
}
