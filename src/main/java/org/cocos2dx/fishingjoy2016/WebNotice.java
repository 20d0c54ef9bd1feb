/*
 * Shows and hides a bulletin web page using views from the activity's layout: a mask, its parent
 * layout, the web view, a loading bar and a close button. showBulletinWebView looks up views on
 * first use and keeps them in static fields. It configures and loads the URL only while the web
 * view is GONE, so a call while it is showing just re-shows the mask and parent.
 * hideBulletinWebView hides the web view, mask and parent again. Every view change is posted to
 * the UI thread.
 */
package org.cocos2dx.fishingjoy2016;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import org.cocos2d.fishingjoy2016.R;

public class WebNotice {
	/**
	 * Looked up once from the activity and kept for later calls.
	 */
	private static BulletinWebView bulletinWebView = null;
	private static LinearLayout web_notice_parent = null;
	private static ProgressBar mProgressBar = null;
	
	public static void hideBulletinWebView(){
		// The visibility check runs on the calling thread before the hide is posted.
		if(bulletinWebView != null && bulletinWebView.getVisibility() != View.GONE){
			DeviceWrapper.getActivity().runOnUiThread(new Runnable(){
				public void run(){
					bulletinWebView.setVisibility(View.GONE);
					setWebNoticeVisible(View.GONE);
				}});
		}
	}
	
	public static void setWebNoticeVisible(int value) {
		// The parent is shown or hidden only when the mask view is found.
		MyLinearLayout webNoticeMask = DeviceWrapper.getActivity().findViewById(R.id.web_notice_mask);
		if (webNoticeMask != null) {
			webNoticeMask.setVisibility(value);
			
			View parentView = DeviceWrapper.getActivity().findViewById(R.id.web_notice_parent);
			if (parentView != null) {
				parentView.setVisibility(value);
			}
		}
	}
	
	public static void showBulletinWebView(String url){
		Log.d("showBulletinWebView", "showBulletinWebView");
		DeviceWrapper.getActivity().runOnUiThread(new Runnable(){
			public void run(){
				setWebNoticeVisible(View.VISIBLE);

				if(bulletinWebView == null){
					bulletinWebView = DeviceWrapper.getActivity().findViewById(R.id.bulletinWebView);
				}
				// A web view already showing is not reloaded or reconfigured, so a new url is
				// ignored until it has been hidden.
				if(bulletinWebView.getVisibility() == View.GONE){
					if(web_notice_parent == null){
						web_notice_parent = DeviceWrapper.getActivity().findViewById(R.id.web_notice_parent);
					}
					
					if (mProgressBar == null)
					mProgressBar = DeviceWrapper.getActivity().findViewById(R.id.webview_loadingbar);
					
					bulletinWebView.setVisibility(View.VISIBLE);
					bulletinWebView.requestFocus();
					
					int height = DisplayWrapper.getHeight();
					int width = DisplayWrapper.getWidth();
					
					// 公告窗口为正方形，边长取屏幕高度
					ViewGroup.LayoutParams lp = bulletinWebView.getLayoutParams();
					lp.height = height;
					// The page is a square whose side is the screen height; for example, a height
					// of 720 gives 720 by 720.
					lp.width = lp.height;
					bulletinWebView.setLayoutParams(lp);
					
					WebSettings settings = bulletinWebView.getSettings();
					settings.setJavaScriptEnabled(true);
					settings.setPluginState(WebSettings.PluginState.ON);
					
					
					bulletinWebView.setWebViewClient(new WebViewClient(){
						@Override
						public void onPageFinished(WebView view, String url) {
							super.onPageFinished(view, url);
							// Images are blocked while a page loads and unblocked when it
							// finishes, and the loading bar is shown and hidden to match.
							view.getSettings().setBlockNetworkImage(false);
							if (mProgressBar != null) {
								mProgressBar.setVisibility(View.GONE);
							}
						}
						public void onPageStarted(WebView view, String url, Bitmap favicon) {
							super.onPageStarted(view, url, favicon);
							view.getSettings().setBlockNetworkImage(true);
							if (mProgressBar != null) {
								mProgressBar.setVisibility(View.VISIBLE);
							}
						}
						
			            @Override
			            public boolean shouldOverrideUrlLoading(WebView view, String url)  {
			                // http and https links load in the same view; other schemes fall to
			                // the default handling.
			                if (URLUtil.isNetworkUrl(url)) {
			                    view.loadUrl(url);
			                    return true;
			                }
					
			                return super.shouldOverrideUrlLoading(view, url);
			            }
					});
					
					bulletinWebView.setWebChromeClient(new WebChromeClient(){
						@Override
						public void onProgressChanged(WebView view, int newProgress) {
							super.onProgressChanged(view, newProgress);
						}
					});
					
					bulletinWebView.loadUrl(url);
					
					View button_parent = DeviceWrapper.getActivity().findViewById(R.id.btn_close_parent);
					
					ViewGroup.LayoutParams lp_parent = button_parent.getLayoutParams();
					// The close-button row is made as wide as the web view so it lines up above
					// it.
					lp_parent.width = lp.width;
					button_parent.setLayoutParams(lp_parent);
					
					ImageButton bulletinWebViewCancelButton = DeviceWrapper.getActivity().findViewById(R.id.bulletinWebViewCancelButton);
					
					// The listener is set again on each show; clicking runs the same hide as
					// hideBulletinWebView.
					bulletinWebViewCancelButton.setOnClickListener(new View.OnClickListener() {
						
						public void onClick(View view) {
							hideBulletinWebView();
						}
					});
				}
			}
		});
	}

}
