/*
 * Shows exit-related confirmation dialogs on the UI thread and reports each choice to native code
 * by queueing a NativeWrapper call on the GL surface view's thread. The static flag
 * exitGameDialogExisted lets only one of the four dialogs exist at a time: each show method sets
 * it before posting to the UI thread, and each button clears it before dismissing. The onQuery
 * methods are entry points. The update-record query first asks the activity whether it handles
 * exit itself, and the plain exit query hands off entirely to the activity.
 */
package org.cocos2dx.fishingjoy2016;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;

import org.cocos2d.fishingjoy2016.FishingJoyActivity;
import org.cocos2d.fishingjoy2016.FishingJoyWrapperActivity;
import org.cocos2d.fishingjoy2016.R;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class GameLayerExitConfirm {

	/**
	 * This guard is shared by all four show methods. Because the dialogs ignore keys and cannot be
	 * cancelled, only a button press resets it, and a show call made while it is true does
	 * nothing.
	 */
	static public boolean exitGameDialogExisted = false;
	
	static public void onQueryExitGameWithUpdateRecord() {
		// 判断anysdk是否需要退出界面
		if (!( (FishingJoyActivity) DeviceWrapper.getActivity() ).onAnySDKExitGame()) {
			GameLayerExitConfirm.showWithUpdateRecord();
		}
	}
	
	/**
	 * No dialog from this class is shown here; the activity decides what happens.
	 */
	static public void onQueryExitGame() {
		((FishingJoyActivity) DeviceWrapper.getActivity()).onQueryExitGame();
	}
	
	static public void onQueryBackToModeScene() {
		GameLayerExitConfirm.showBackToModeScene();
	}
	
	static public void showBackToModeScene() {
		// The flag is set on the caller's thread before posting, so a second call made before the
		// UI thread runs is already rejected.
		if (!exitGameDialogExisted ) {
			exitGameDialogExisted = true;
			DeviceWrapper.getActivity().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					AlertDialog.Builder builder = new AlertDialog.Builder(DeviceWrapper.getActivity());
					builder.setMessage(DeviceWrapper.getActivity().getString(R.string.secondstrtitle2));
					builder.setTitle(DeviceWrapper.getActivity().getString(R.string.secondstrnotice));
					builder.setCancelable(false);
					// Consuming every key, together with setCancelable(false), keeps Back from
					// closing the dialog. That ensures the flag is cleared only through a button.
					builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
						public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
							return true;
						}
					});
					builder.setPositiveButton(R.string.strAlertDialogConfirm, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							exitGameDialogExisted = false;
							dialog.dismiss();
							// The native confirm is moved onto the GL thread. If there is no
							// surface view, the choice is never reported, although the flag has
							// already been cleared.
							Cocos2dxGLSurfaceView glSurfaceView = DeviceWrapper.getGLSurfaceView();
							if (glSurfaceView != null) {
								glSurfaceView.queueEvent(new Runnable() {
									@Override
									public void run() {
										NativeWrapper.nativeConfirmBackToModeScene();
									}
								});
							}
						}
					});
					builder.setNegativeButton(R.string.strAlertDialogCancel, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							exitGameDialogExisted = false;
							dialog.dismiss();
							Cocos2dxGLSurfaceView glSurfaceView = DeviceWrapper.getGLSurfaceView();
							if (glSurfaceView != null) {
								glSurfaceView.queueEvent(new Runnable() {
									@Override
									public void run() {
										NativeWrapper.nativeCancleBackToModeScene();
									}
								});
							}
						}
					});
					builder.create().show();
				}
			});
		}
	}
	
	/**
	 * Asks whether to quit the game through nativeConfirmExitGame or nativeCancelExitGame. Only
	 * this dialog's cancel path also posts handler message 101.
	 */
	static public void showExitGame() {
		if (!exitGameDialogExisted ) {
			exitGameDialogExisted = true;
			DeviceWrapper.getActivity().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					AlertDialog.Builder builder = new AlertDialog.Builder(DeviceWrapper.getActivity());
					builder.setMessage(DeviceWrapper.getActivity().getString(R.string.secondstrtitle));
					builder.setTitle(DeviceWrapper.getActivity().getString(R.string.secondstrnotice));
					builder.setCancelable(false);
					builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
						public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
							return true;
						}
					});
					builder.setPositiveButton(R.string.strAlertDialogConfirm, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							exitGameDialogExisted = false;
							dialog.dismiss();
							Cocos2dxGLSurfaceView glSurfaceView = DeviceWrapper.getGLSurfaceView();
							if (glSurfaceView != null) {
								glSurfaceView.queueEvent(new Runnable() {
									@Override
									public void run() {
										NativeWrapper.nativeConfirmExitGame();
									}
								});
							}
						}
					});
					builder.setNegativeButton(R.string.strAlertDialogCancel, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// Message 101 goes to the wrapper activity's handler before the flag
							// is cleared. It is sent on this cancel path alone.
							FishingJoyWrapperActivity.getHandler().sendEmptyMessage(101);
							exitGameDialogExisted = false;
							dialog.dismiss();
							Cocos2dxGLSurfaceView glSurfaceView = DeviceWrapper.getGLSurfaceView();
							if (glSurfaceView != null) {
								glSurfaceView.queueEvent(new Runnable() {
									@Override
									public void run() {
										NativeWrapper.nativeCancelExitGame();
									}
								});
							}
						}
					});
					builder.create().show();
				}
			});
		}
	}
	
	/**
	 * Uses the same message and confirm/cancel natives as showExitGame, but its cancel sends no
	 * message 101. A neutral button opens jumpURL.
	 */
	static public void showJumpUrl(final String jumpURL) {
		if (!exitGameDialogExisted ) {
			exitGameDialogExisted = true;
			DeviceWrapper.getActivity().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					AlertDialog.Builder builder = new AlertDialog.Builder(DeviceWrapper.getActivity());
					builder.setMessage(DeviceWrapper.getActivity().getString(R.string.secondstrtitle));
					builder.setTitle(DeviceWrapper.getActivity().getString(R.string.secondstrnotice));
					builder.setCancelable(false);
					builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
						public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
							return true;
						}
					});
					builder.setPositiveButton(R.string.strAlertDialogConfirm, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							exitGameDialogExisted = false;
							dialog.dismiss();
							Cocos2dxGLSurfaceView glSurfaceView = DeviceWrapper.getGLSurfaceView();
							if (glSurfaceView != null) {
								glSurfaceView.queueEvent(new Runnable() {
									@Override
									public void run() {
										NativeWrapper.nativeConfirmExitGame();
									}
								});
							}
						}
					});
					builder.setNegativeButton(R.string.strAlertDialogCancel, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							exitGameDialogExisted = false;
							dialog.dismiss();
							Cocos2dxGLSurfaceView glSurfaceView = DeviceWrapper.getGLSurfaceView();
							if (glSurfaceView != null) {
								glSurfaceView.queueEvent(new Runnable() {
									@Override
									public void run() {
										NativeWrapper.nativeCancelExitGame();
									}
								});
							}
						}
					});
					// Opening the link clears the flag but calls no native method, so native code
					// receives neither a confirm nor a cancel for this dialog.
					builder.setNeutralButton(R.string.jumpbbs, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							exitGameDialogExisted = false;
							dialog.dismiss();
							Intent intent = new Intent(Intent.ACTION_VIEW);
							intent.setData(Uri.parse(jumpURL));
														
							// The chooser lets the user pick which app views the URL, with no
							// custom title.
							Intent destIntent = Intent.createChooser(intent, null);
							DeviceWrapper.getActivity().startActivity(destIntent);
						}
					});
					builder.create().show();
				}
			});
		}
	}
	
	/**
	 * Shows the secondstrtitle4 message and reports through the update-record natives instead of
	 * the plain exit ones.
	 */
	static public void showWithUpdateRecord() {
		if (!exitGameDialogExisted ) {
			exitGameDialogExisted = true;
			DeviceWrapper.getActivity().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					AlertDialog.Builder builder = new AlertDialog.Builder(DeviceWrapper.getActivity());
					builder.setMessage(DeviceWrapper.getActivity().getString(R.string.secondstrtitle4));
					builder.setTitle(DeviceWrapper.getActivity().getString(R.string.secondstrnotice));
					builder.setCancelable(false);
					builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
						public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
							return true;
						}
					});
					builder.setPositiveButton(R.string.strAlertDialogConfirm, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							exitGameDialogExisted = false;
							dialog.dismiss();
							Cocos2dxGLSurfaceView glSurfaceView = DeviceWrapper.getGLSurfaceView();
							if (glSurfaceView != null) {
								glSurfaceView.queueEvent(new Runnable() {
									@Override
									public void run() {
										NativeWrapper.nativeConfirmExitWithUpdateRecord();
									}
								});
							}
						}
					});
					builder.setNegativeButton(R.string.strAlertDialogCancel, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							exitGameDialogExisted = false;
							dialog.dismiss();
							Cocos2dxGLSurfaceView glSurfaceView = DeviceWrapper.getGLSurfaceView();
							if (glSurfaceView != null) {
								glSurfaceView.queueEvent(new Runnable() {
									@Override
									public void run() {
										NativeWrapper.nativeCancelExitWithUpdateRecord();
									}
								});
							}
						}
					});
					builder.create().show();
				}
			});
		}
	}
	
}
