/*
 * Stand-in for the cocos2d-x engine's org.cocos2dx.lib.Cocos2dxEditText (the engine's Java side is
 * not linked here): the text field the GL view is given for text input.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class Cocos2dxEditText extends EditText {

	public Cocos2dxEditText(Context context) {
		super(context);
	}

	public Cocos2dxEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
