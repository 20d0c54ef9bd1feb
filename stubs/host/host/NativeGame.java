/*
 * Stand-in for the game's native library megjb (not rebuilt here): the state that the Java side
 * reads back from the game, and one log of every call that reaches the game. The shadows in this
 * package answer the native methods through it.
 */
package host;

import android.util.Log;

public class NativeGame {
	public static final String TAG = "NativeGame";

	/** The game's data-table texts 1 to 9 (team screen, then the two guest dialogs). */
	private static final String[] DATA_TABLE = {
		"Invite friends to your team",
		"Accept",
		"Cancel",
		"Guest progress is lost when you change devices. Sign in instead?",
		"Sign in",
		"Play as guest",
		"Guest progress stays on this device only. Continue as guest?",
		"OK",
		"Cancel",
	};

	/** The channel the Java side last gave the game, null before. */
	static String channel;

	/** Logs a call that reached the game as name(arg1, arg2). */
	public static void call(String name, Object... args) {
		StringBuilder sb = new StringBuilder(name).append('(');
		for (int i = 0; i < args.length; i++) {
			if (i > 0) {
				sb.append(", ");
			}
			sb.append(args[i]);
		}
		Log.i(TAG, sb.append(')').toString());
	}

	/** Null outside 1 to 9. */
	static String dataTable(int key) {
		return key >= 1 && key <= DATA_TABLE.length ? DATA_TABLE[key - 1] : null;
	}
}
