/*
 * A WebView for bulletin content that turns the back key into in-page history navigation. Once
 * there is no page left to go back to, the back key hides the view and reports the hidden state to
 * WebNotice.
 */
package org.cocos2dx.fishingjoy2016;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

public class BulletinWebView  extends WebView{
	public BulletinWebView(Context context) {
		super(context);
		init();
	}
	public BulletinWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	public BulletinWebView(Context context, AttributeSet attrs, int defStyle){
		super(context, attrs, defStyle);
		init();
	}
	
	public void init(){
		// The view must be focusable to receive key events, so onKeyDown depends on this.
		this.setFocusable(true);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		Log.e("this.canGoBack()", this.canGoBack()+"");
		// Back only acts while the view is showing. Otherwise the key goes to the normal WebView
		// handling at the end.
		if  ((keyCode ==  KeyEvent.KEYCODE_BACK)  &&  this.getVisibility() == View.VISIBLE && this.canGoBack()) {
			this.goBack();
			return  true;
		}else if((keyCode ==  KeyEvent.KEYCODE_BACK)  &&  this.getVisibility() == View.VISIBLE && !this.canGoBack()) {
			this.setVisibility(View.GONE);
			WebNotice.setWebNoticeVisible(View.GONE);
			return  true;
		}
		
		return super.onKeyDown(keyCode, event);
	}

}
