/*
 * Lazily created single controller that forwards show requests to the MoreGameInterface adapter
 * set last; when none is set, show only logs an error.
 */
package org.cocos2dx.MoreGame;

import android.util.Log;

public class MoreGameController {
	private static MoreGameController controller;
	private MoreGameInterface moregameAdapter;

	private MoreGameController() {
	}

	public static MoreGameController getInstance() {
		if (controller == null)
			controller = new MoreGameController();
		return controller;
	}

	public void setCurrentAdapter(MoreGameInterface adapter) {
		this.moregameAdapter = adapter;
	}

	public void show() {
		Log.d("MoreGameController","show");
		if (moregameAdapter != null)
			moregameAdapter.showMoreGame();
		else
			Log.d("ERROR", "--" + "moregameAdapter" + " 为空，检查初始化调用是否正确。");
	}
}
