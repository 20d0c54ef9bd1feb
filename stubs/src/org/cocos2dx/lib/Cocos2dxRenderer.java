/*
 * Stand-in for the cocos2d-x engine's org.cocos2dx.lib.Cocos2dxRenderer (the engine's Java side is
 * not linked here): it tells the native game when rendering resumes and pauses, and the keys pressed.
 */
package org.cocos2dx.lib;

public class Cocos2dxRenderer {

	public void handleOnResume() {
		nativeOnResume();
	}

	public void handleOnPause() {
		nativeOnPause();
	}

	public void handleKeyDown(int keyCode) {
		nativeKeyDown(keyCode);
	}

	private static native boolean nativeKeyDown(int keyCode);

	private static native void nativeOnResume();

	private static native void nativeOnPause();
}
