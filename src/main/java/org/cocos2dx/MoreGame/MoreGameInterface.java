package org.cocos2dx.MoreGame;

/**
 * An adapter that can open a more-games page, set on MoreGameController.
 */
public interface MoreGameInterface {

	public void showMoreGame();
}
