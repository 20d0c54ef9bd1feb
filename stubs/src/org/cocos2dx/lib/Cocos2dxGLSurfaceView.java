/*
 * Stand-in for the cocos2d-x engine's org.cocos2dx.lib.Cocos2dxGLSurfaceView (the engine's Java
 * side is not linked here). There is no EGL and no renderer thread of GLSurfaceView: queueEvent
 * runs the tasks in order on one thread named "GL" of the view's own, and onResume/onPause queue
 * the renderer's handleOnResume/handleOnPause there, and the back and menu keys its handleKeyDown.
 * As the engine's view does, it takes the focus once it is given its edit text.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.KeyEvent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {
	private static Cocos2dxGLSurfaceView mInstance = null;
	private ExecutorService mGLThread = null;
	private Cocos2dxRenderer mCocos2dxRenderer = null;
	private Cocos2dxEditText mCocos2dxEditText = null;

	public Cocos2dxGLSurfaceView(Context context) {
		super(context);
		mInstance = this;
		setFocusableInTouchMode(true);
	}

	public Cocos2dxGLSurfaceView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mInstance = this;
		setFocusableInTouchMode(true);
	}

	/** The view made last. */
	public static Cocos2dxGLSurfaceView getInstance() {
		return mInstance;
	}

	@Override
	public synchronized void queueEvent(Runnable r) {
		if (mGLThread == null) {
			mGLThread = Executors.newSingleThreadExecutor(new ThreadFactory() {
				@Override
				public Thread newThread(Runnable task) {
					Thread thread = new Thread(task, "GL");
					thread.setDaemon(true);
					return thread;
				}
			});
		}
		mGLThread.execute(r);
	}

	@Override
	public void onResume() {
		super.onResume();
		queueEvent(new Runnable() {
			@Override
			public void run() {
				mCocos2dxRenderer.handleOnResume();
			}
		});
	}

	@Override
	public void onPause() {
		queueEvent(new Runnable() {
			@Override
			public void run() {
				mCocos2dxRenderer.handleOnPause();
			}
		});
		super.onPause();
	}

	@Override
	public boolean onKeyDown(final int keyCode, KeyEvent event) {
		if (keyCode != KeyEvent.KEYCODE_BACK && keyCode != KeyEvent.KEYCODE_MENU) {
			return super.onKeyDown(keyCode, event);
		}
		queueEvent(new Runnable() {
			@Override
			public void run() {
				mCocos2dxRenderer.handleKeyDown(keyCode);
			}
		});
		return true;
	}

	public void setCocos2dxRenderer(Cocos2dxRenderer renderer) {
		mCocos2dxRenderer = renderer;
	}

	public void setCocos2dxEditText(Cocos2dxEditText editText) {
		mCocos2dxEditText = editText;
		requestFocus();
	}
}
