/*
 * Tracks whether the device is unlocked by listening for screen-on, screen-off and user-present
 * broadcasts, through one shared instance that getInstance creates on first use. The constructor
 * stores the application context from Cocos2dxActivity. startScreenBroadcastReceiver later uses
 * that context to register the instance, so the activity must exist before the first getInstance
 * call. On unlock, onReceive resumes the Cocos2dxGLSurfaceView unless setBackstage(true) has
 * marked the app as in the background.
 */
package org.cocos2dx.lib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

public class ScreenBroadcastReceiver extends BroadcastReceiver
{
	private String 	action  = null;
	/**
	 * Starts true. Any screen-on or screen-off event clears it, and only ACTION_USER_PRESENT sets
	 * it again.
	 */
	private boolean unLock = true;
	private boolean backstage = false;
	private static ScreenBroadcastReceiver mScreenReceiver = null;
	private static Context context = null;
	
	private ScreenBroadcastReceiver()
	{
		context = Cocos2dxActivity.getContext().getApplicationContext();
		// Storing this here makes every later getInstance call return this same object.
		mScreenReceiver = this;
		Log.d("BroadcastReceiver", "init");
	}

	public static ScreenBroadcastReceiver getInstance()
	{
		return mScreenReceiver == null ? new ScreenBroadcastReceiver() : mScreenReceiver;
	}

	
	public boolean boolModelType(String prefix) {
		boolean ret = false;
		// A MODEL shorter than the prefix gives false without logging. With prefix "MI 4", a MODEL
		// of "MI 4LTE" matches because its first four characters are "MI 4".
		if(android.os.Build.MODEL.length() >= prefix.length()){
			if (android.os.Build.MODEL.substring(0,prefix.length()).equals(prefix)) {
			    Log.d("BroadcastReceiver", "android.os.Build.MODEL:"+android.os.Build.MODEL);
				ret = true;
			}else{
				Log.d("BroadcastReceiver", "android.os.Build.MODEL:"+android.os.Build.MODEL);
			}
      }	
		return ret;
	}
	public boolean boolUnLock(){
		return unLock;
	}
	@Override
	public void onReceive(Context context, Intent intent)
	{
		action = intent.getAction();
		if (Intent.ACTION_SCREEN_ON.equals(action))
		{
			// The screen being on does not mean the device is unlocked, so the flag stays cleared
			// until the user is present.
			unLock = false;
			Log.d("BroadcastReceiver", "ACTION_SCREEN_ON");
		}
		else if (Intent.ACTION_SCREEN_OFF.equals(action))
		{
			unLock = false;
			Log.d("BroadcastReceiver", "ACTION_SCREEN_OFF");
		}
		else if (Intent.ACTION_USER_PRESENT.equals(action))
		{
			unLock = true;
			Log.d("BroadcastReceiver", "ACTION_USER_PRESENT");
			if(backstage == false){
				Cocos2dxGLSurfaceView.getInstance().onResume();
			}
		}
	}
	
	public void setBackstage(boolean backstage){
		this.backstage = backstage;
	}
	
	public void startScreenBroadcastReceiver()
	{
		// The receiver is not registered on "MI 4" models
		if(!boolModelType("MI 4"))
		{
		IntentFilter filter = new IntentFilter();
		filter.addAction(Intent.ACTION_SCREEN_ON);
		filter.addAction(Intent.ACTION_SCREEN_OFF);
		filter.addAction(Intent.ACTION_USER_PRESENT);
		context.registerReceiver(mScreenReceiver, filter);
		}
	}
};
