/*
 * Connects the game's native code to Android. It declares the native methods, whose bodies live in
 * the loaded native library, and static methods for app and channel IDs, language, device info,
 * dialogs, clipboard, GPS state and platform login. App ID, channel ID, language and platform are
 * kept in static fields, the first three filled on first use. UI work is posted with
 * runOnUiThread, and the login result goes back through queueEvent on the GL surface view.
 * initPlatform must run before loginUserSystem, because login dereferences platform.
 */
package org.cocos2dx.fishingjoy2016;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;

import com.cyledor.coco_dj.GoodsDialogHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import org.cocos2d.fishingjoy2016.FishingJoyActivity;
import org.cocos2d.fishingjoy2016.platform.IPlatform;
import org.cocos2d.fishingjoy2016.platform.IPlatformCallBack;
import org.cocos2d.fishingjoy2016.platform.PlatformFactory;
import org.cocos2dx.MoreGame.MoreGameController;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.json.JSONObject;

public class NativeWrapper {
	private static String LOG_TAG = "android NativeWrapper";
	
	// 平台
	private static IPlatform platform;
	
	/**
	 * Filled by getAppIDString; stays null, and is fetched again, while the native side returns
	 * null.
	 */
	private static String appIDString = null;
	private static String channalIDString = null;
	
	/**
	 * Calling any native method before its library is loaded throws UnsatisfiedLinkError.
	 */
	public static native void setCodStringToCoco(String cod);
	public static native String nativeGetAppID();
	public static native String nativeGetChannalID();
	public static native void nativeSetChannalID(String id);
	public static native int nativeGetLanguageType();
	public static native String nativeGetStringFromDataTable(int key);
	public static native void nativeGuestLogin();
	public static native String nativeGetPlatformName();
	
	// 展示等待界面
	public static native void nativeShowWaitDialog(int key);
	// 取消等待界面
	public static native void nativeDismissWaitDialog(int key);
	
	public static native int GetBuyStoreItemDataState(String goodsDataID);

	
	public static native void queryExitGame();
	//确定退出游戏
	public static native void nativeConfirmExitGame();
	//取消退出游戏
	public static native void nativeCancelExitGame();
	//确定退出游戏 ，返回游戏大厅
	public static native void nativeConfirmBackToModeScene();
 
	//取消返回游戏大厅
	public static native void nativeCancleBackToModeScene();
	 
	//确定退出游戏，并更新大厅数据
	public static native void nativeConfirmExitWithUpdateRecord();
	 
	//取消退出游戏，并更新大厅数据
	public static native void nativeCancelExitWithUpdateRecord();
	
	public static native void 	nativeGameServerLogin(String userInfo);
	
	public static native void 	nativeGameLogout();
	
	public static native void 	nativeSdkLogin(String loginInfo);
	
	// for debug
	private static void LogD(String msg) {
		Log.d(LOG_TAG, msg);
	}

	public static String getAppIDString() {
		if (appIDString == null) {
			appIDString = nativeGetAppID();
		}
		
		return appIDString;
	}
	
	/**
	 * Lookup order is DeviceWrapper, then the activity cast to FishingJoyActivity, then native
	 * code. A found ID is pushed to native code with nativeSetChannalID. If all three return null,
	 * nothing is cached and the chain runs again on the next call.
	 */
	public static String getChannalIDString() {
		if (channalIDString == null) {
			channalIDString = DeviceWrapper.getChannalID();
			if (channalIDString == null) {
				channalIDString = ((FishingJoyActivity)DeviceWrapper.getActivity()).getChannalIDFromAnySDK();
				LogD("DeviceWrapper.getChannalIDFromAnySDK"+channalIDString);
			}
			if (channalIDString == null) {
				channalIDString = nativeGetChannalID();
			}
			if (channalIDString != null) {
				nativeSetChannalID(channalIDString);
			}
			LogD(channalIDString);
		}
		
		return channalIDString;
	}
	
	// 语言
	public static int language_zh_hart = 1; // 繁体
	public static int language_en = 2; // 英语
	public static int language_thai = 3; // 泰语
	public static int language_zh_cn = 4;
	
	/**
	 * -1 marks "not fetched yet"; if native code itself returns -1, every call asks again.
	 */
	private static int mLanguageType = -1;

	
	public static int getLanguageType() {
		if (mLanguageType == -1) {
			mLanguageType = nativeGetLanguageType();
		}
		
		return mLanguageType;
	}
	
	public static boolean isLanguageCN() {
		if (mLanguageType == -1) {
			mLanguageType = getLanguageType();
		}
		
		// For example, type 1 or 4 gives true, while 3 (Thai) or 2 (English) gives false.
		if (mLanguageType == language_zh_hart || mLanguageType == language_zh_cn) {
			return true;
		}
		
		return false;
	}
	
	public static boolean isLanguageEn() {
		if (mLanguageType == -1) {
			mLanguageType = getLanguageType();
		}
		
		if (mLanguageType == language_en) {
			return true;
		}
		
		return false;
	}
	
	/**
	 * Takes no uid and returns the same fixed name each time.
	 */
	public static String getNicknameByUid() {

		return "fishjoy";
	}
	
	public static String getPhotoIconByUid() {
		return "";
	}
	
	public static String getDeviceModel() {
		String model = Build.MODEL;
		Log.i(LOG_TAG, "device model: " + model);
		return model;
	}
	
	/**
	 * Returns the data partition size in MiB, computed as blockSize * blockCount / (1024 * 1024).
	 * For example, 4096-byte blocks times 2,621,440 blocks is 10,737,418,240 bytes, which gives
	 * 10240. The external storage size is only logged. The deprecated int getters cause the
	 * warning suppression.
	 */
	@SuppressWarnings("deprecation")
	public static long getTotalInternalMemorySize1() {        
      File path = Environment.getDataDirectory();        
      StatFs stat = new StatFs(path.getPath());       
          
      long blockSize = stat.getBlockSize();        
      long blockCount = stat.getBlockCount();
      
      long totalSize = blockSize * blockCount / (1024 * 1024);
      
      
      Log.i(LOG_TAG, "device rom size is1 : " + Long.toString(totalSize));
      
      // formatFileSize takes a Context for locale formatting.
      String formatted = Formatter.formatFileSize(DeviceWrapper.getActivity(), blockSize * blockCount);
      Log.i(LOG_TAG, "device rom size is2 : " + formatted);

      
      File sdPath = Environment.getExternalStorageDirectory();        
      StatFs sdStat = new StatFs(sdPath.getPath());       
          
      long blockSize_sd = sdStat.getBlockSize();        
      long blockCount_sd = sdStat.getBlockCount();
      
      String sdTotalSize = Formatter.formatFileSize(DeviceWrapper.getActivity(), blockSize_sd * blockCount_sd);
      
      Log.i(LOG_TAG, "device rom size is3 : " + sdTotalSize);
      return totalSize;
    }
	
	/**
	 * Parses the first line of /proc/meminfo, for example "MemTotal:   3854120 kB". Splitting on
	 * whitespace gives ["MemTotal:", "3854120", "kB"], and fields[1] is read, so the number is in
	 * kB. On IOException the size stays 0.
	 */
	private static long getTotalInternalMemorySize() {
		long size = 0;
		
		FileReader fileReader;
		BufferedReader reader;
		
		try {
			fileReader = new FileReader("/proc/meminfo");
			reader = new BufferedReader(fileReader, 8192);
			String line = reader.readLine();
			String[] fields = line.split("\\s+");
			for (String num : fields) {
				Log.i(line, num + "\t");
			}
		    
			size = Integer.parseInt(fields[1]);
			reader.close();
		} catch (IOException e) {
			
		}

        String formatted = Formatter.formatFileSize(DeviceWrapper.getActivity(), size);
		 Log.i(LOG_TAG, "device rom size is1 KB: " +formatted);
		 
		 formatted = Long.toString(size);
		 Log.i(LOG_TAG, "device rom size is2 KB: " +formatted);
        
        return size;
	}
	

	/**
	 * Same parse as getTotalInternalMemorySize, but skips the first line and reads the number on
	 * the second.
	 */
	private static long getFreeInternalMemorySize() {

		long size = 0;
		
		FileReader fileReader;
		BufferedReader reader;
		
		try {
			fileReader = new FileReader("/proc/meminfo");
			reader = new BufferedReader(fileReader, 8192);
			reader.readLine();
			String line = reader.readLine();
			String[] fields = line.split("\\s+");
			for (String num : fields) {
				Log.i(line, num + "\t");
			}
		    
			size = Integer.parseInt(fields[1]);
			reader.close();
		} catch (IOException e) {
			
		}

        String formatted = Formatter.formatFileSize(DeviceWrapper.getActivity(), size);
		 Log.i(LOG_TAG, "device rom size is1 KB: " +formatted);
		 
		 formatted = Long.toString(size);
		 Log.i(LOG_TAG, "device rom size is2 KB: " +formatted);
        
        return size;
	}
	
	public static void gameFeedback () {
	    DeviceWrapper.getActivity().startActivity(new Intent(DeviceWrapper.getActivity(), GameFeedback.class));
	}
	
	public static void showRechargeActivity(String title, String content) {
		
		// Empty or null text logs an error and shows no dialog.
		if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content)) {
			Log.e(LOG_TAG, "title or content is null, title:" + title + ", content: " + content);
			return;
		}
		
		StringBuilder sb = new StringBuilder("<div style='text-align:center;'>");
		// Each '|'-separated piece becomes its own centered line; for example "A|B" gives two div
		// lines.
		String lines[] = content.split("\\|");
		for (String line : lines) {
			sb.append("<div>").append(line).append("</div>");
		}
		sb.append("</div>");
		// The HTML is converted on the calling thread, and the resulting text is handed to the
		// UI-thread runnable.
		final CharSequence s = Html.fromHtml(sb.toString());
		
		DeviceWrapper.getActivity().runOnUiThread(new Runnable() {    		            
    		public void run() {    	
    			
    			LogD("content: " + String.valueOf(s));
    			// The app and channel IDs may be fetched here on the UI thread if they are not
    			// cached yet.
    			GoodsDialogHelper.createDialog(DeviceWrapper.getActivity(), NativeWrapper.getAppIDString(), NativeWrapper.getChannalIDString(), s, title);
    		}});
	}
	
	public static void showMoreGame()
	{
		MoreGameController.getInstance().show();
	}
	
	@SuppressLint("NewApi")
	public static void setActivityClipBoard(final String content) {		
		DeviceWrapper.getActivity().runOnUiThread(new Runnable() {    		            
    		public void run() {    	
    			Log.i(LOG_TAG, "device model: " + content);
    			
    			ClipboardManager clipboard = (ClipboardManager) DeviceWrapper.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
    			// The clip is stored under the fixed label "label".
    			clipboard.setPrimaryClip(ClipData.newPlainText("label", content));
    		}});
	}
	
	public static IPlatform getPlatform()
	{
		return platform;
	}
	
	public static void initPlatform(Activity activity) {
		// 使用 PlatformFactory 工厂方法来获取相应使用的 platform
		platform = PlatformFactory.getPlatform().init(activity);	
	}
	
	/**
	 * Holds the last computed answer; it is left unchanged when the metadata lookup throws
	 * NameNotFoundException.
	 */
	private static boolean isDisAbleGuestBtn = false;
	/**
	 * The metadata is read on the calling thread, so the answer is this call's own. Any non-null
	 * value, even "false", counts as disabled.
	 */
	public static boolean isDisAbleGuestBtn() {
		new Runnable() {    		            
    		public void run() {    	
    			try {
    				Log.i("isDisAbleGuestBtn", "getAppMetadata 1");
    				ApplicationInfo appInfo = DeviceWrapper.getActivity().getPackageManager().getApplicationInfo(
    						DeviceWrapper.getActivity().getPackageName(), PackageManager.GET_META_DATA
    				);
    				Log.i("isDisAbleGuestBtn", "getAppMetadata 2");
    				String msg = appInfo.metaData.getString("isDisAbleGuestBtn");
    				Log.d("isDisAbleGuestBtn", " msg == " + msg);
    				if (msg != null) {
    					isDisAbleGuestBtn = true;
    				} else {
    					isDisAbleGuestBtn = false;
    				}
    			} catch (PackageManager.NameNotFoundException e) {
    				e.printStackTrace();
    			}
    		}}.run();
		
		return isDisAbleGuestBtn;
	}
	
	public static void setCodString(String cod) {
		setCodStringToCoco(cod);
	}
	
	/**
	 * True only if the allowed-providers setting contains "gps" and ACCESS_FINE_LOCATION is
	 * granted to this package; a null setting gives false.
	 */
	public static boolean isGPSEnable(Context context) {  
	       String str = Settings.Secure.getString(context.getContentResolver(),  
	               Settings.Secure.LOCATION_PROVIDERS_ALLOWED);  
	       if (str != null) {  
	           return str.contains("gps")  
	                   && (DeviceWrapper.getActivity().getPackageManager()
	                	                .checkPermission("android.permission.ACCESS_FINE_LOCATION", DeviceWrapper.getActivity().getPackageName())
	                	                == PackageManager.PERMISSION_GRANTED);  
	       } else {  
	           return false;  
	       }  
	   }  
	  
	  
	   public static boolean isOPenGPS() {  
	       Context context = DeviceWrapper.getActivity().getApplicationContext();  
	       LocationManager locationManager = (LocationManager) context  
	               .getSystemService(Context.LOCATION_SERVICE);  
	       boolean gpsProviderEnabled = locationManager  
	               .isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);  
	       boolean gpsAllowed = isGPSEnable(context);  
	       boolean gps = false;  
	       locationManager  
	               .isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER);
	       // Either the GPS provider being enabled or isGPSEnable being true counts as GPS on.
	       if (gpsProviderEnabled || gpsAllowed) {  
	           gps = true;  
	       }  
	       return gps;  
	   }
	   
	   /**
	    * Runs platform.login on the UI thread. When needCallBack is true and a GL view exists, the
	    * login JSON is sent to nativeSdkLogin on the GL thread. With no view the result is
	    * dropped. platform must have been set by initPlatform first.
	    */
	   public static void loginUserSystem(int nLoginType,Boolean needCallBack) {
		   DeviceWrapper.getActivity().runOnUiThread(new Runnable() {    		            
		    		public void run() {    	
		    			platform.login(new IPlatformCallBack(){
		    				public void call(final JSONObject jsonObj) {
		    					Log.e(LOG_TAG, "login ok");

		    					if (needCallBack) {
		    						Cocos2dxGLSurfaceView view = DeviceWrapper.getGLSurfaceView();
		    						if (view != null) {
		    							view.queueEvent(new Runnable(){
		    								public void run() {
		    									Log.e(LOG_TAG, jsonObj.toString());
		    									
		    									nativeSdkLogin(jsonObj.toString());
		    								}});
		    						}
		    					}
		    				}
		    			});
		    		}});
	   }
}
