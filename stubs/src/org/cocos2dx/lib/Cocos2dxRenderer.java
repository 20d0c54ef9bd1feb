/*
 * Stand-in for the cocos2d-x engine's org.cocos2dx.lib.Cocos2dxRenderer (the engine's Java side is
 * not linked here): it tells the native game when rendering resumes and pauses.
 */
package org.cocos2dx.lib;

public class Cocos2dxRenderer {

	public void handleOnResume() {
		nativeOnResume();
	}

	public void handleOnPause() {
		nativeOnPause();
	}

	private static native void nativeOnResume();

	private static native void nativeOnPause();
}
