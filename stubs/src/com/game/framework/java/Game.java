/*
 * Stand-in for the AnySDK framework's com.game.framework.java.Game (the SDK jar is not linked here).
 * The real one reads the channel that AnySDK's packaging tool wrote into the build; no such build
 * is made here, so it knows no channel and answers null, and the game falls back to its own.
 */
package com.game.framework.java;

public class Game {
	private static Game mInstance = null;

	public static Game getInstance() {
		if (mInstance == null) {
			mInstance = new Game();
		}
		return mInstance;
	}

	public String getChannelId() {
		return null;
	}
}
