/*
 * Shows redeem-code input and result dialogs and a loading spinner; each method posts its work to
 * the UI thread and returns true at once, before anything appears. A code typed into the input
 * dialog is passed to NativeWrapper.setCodString when the positive button is pressed. m_dialog is
 * the one spinner: openLoading creates it once and shows it, and closeLoading dismisses it.
 */
package org.cocos2dx.fishingjoy2016;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import org.cocos2d.fishingjoy2016.R;

public class RedeemWrapper {
	/**
	 * Created with the context of the first openLoading call and reused afterwards, even if later
	 * calls pass another context.
	 */
	public static ProgressDialog m_dialog = null;
	
	public static void init()
	{
		
	}
	
	public static boolean showRedeemView(final Context context, final String title, final String ok, final String cancel) {
		DeviceWrapper.getActivity().runOnUiThread(new Runnable(){
            public void run() {

            	final EditText edText = new EditText(context);
                
            	// The dialog cannot be cancelled, so it closes only through a button. The positive
            	// button sends the text even when it is empty.
            	new AlertDialog.Builder(context)           
        		.setIcon(R.drawable.icon)
        		.setMessage(title)
        		.setView(edText)
        		.setCancelable(false)          
        		.setPositiveButton(ok, new DialogInterface.OnClickListener() {
        			public void onClick(DialogInterface dialog, int which) {
        				//点击"确认"后的操作：设置输入的激活码
        				NativeWrapper.setCodString(edText.getEditableText().toString());
        			}       		
        		})
        		.setNegativeButton(cancel, new DialogInterface.OnClickListener() {
        			public void onClick(DialogInterface dialog, int which) {
        				// 点击"返回"后的操作,这里不设置没有任何操作
        			}
        		}).create().show();
            }});
		return true;
	}
	
	public static boolean showRedeemResultView(final Context context, final String title, final String content, final String btnText) {
		DeviceWrapper.getActivity().runOnUiThread(new Runnable(){
            public void run() {

				new AlertDialog.Builder(context)
				.setTitle(title)
				.setMessage(content)
				.setCancelable(false)
				.setPositiveButton(btnText, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// 点击"确认"后的操作,这里不设置没有任何操作
					}
				}).create().show();
			}});
		
		return true;
	}
	
	public static boolean closeLoading() {
		DeviceWrapper.getActivity().runOnUiThread(new Runnable(){
            public void run() {
            	// Before any openLoading there is no dialog, so the call does nothing.
            	if (m_dialog != null) {
            		m_dialog.dismiss();
            	}
            }});
		
		return true;
	}
	
	public static boolean openLoading(final Context context) {
		DeviceWrapper.getActivity().runOnUiThread(new Runnable(){
            public void run() {
            	if (m_dialog == null) {
                	m_dialog = new ProgressDialog(context);
                	//设置进度条风格，风格为圆形，旋转的
                	m_dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                	//设置ProgressDialog 是否可以按退回按键取消
                	m_dialog.setCancelable(false);

            	}

                m_dialog.show();
            }});
    	
		return true;
    }
}
