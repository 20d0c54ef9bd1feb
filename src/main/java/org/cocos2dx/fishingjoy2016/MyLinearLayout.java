/*
 * LinearLayout that claims every touch. onInterceptTouchEvent returns true, which routes all
 * events to its own onTouchEvent, where they are consumed, so child views never receive touches.
 * Both methods print a trace line.
 */
package org.cocos2dx.fishingjoy2016;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class MyLinearLayout extends LinearLayout {

	public MyLinearLayout(Context context) {
		super(context);
	}

	public MyLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		System.out.println("---onInterceptTouchEvent---");
		return true;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		System.out.println("---onTouchEvent---");
		return true;
	}

}
