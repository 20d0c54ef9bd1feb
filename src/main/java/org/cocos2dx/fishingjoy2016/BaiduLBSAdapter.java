/*
 * Wraps one shared Baidu location client in static state. initialized(ctx) builds the client,
 * registers MyLocationListener and starts it. Each GPS or network fix the listener receives is
 * stored in curLocation and sets hasLocation. The string getters then read address parts from that
 * stored fix. onStart and onStop use the client directly, so they expect initialized to have run
 * first; requestLocation checks for null.
 */
package org.cocos2dx.fishingjoy2016;

import android.content.Context;
import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

public class BaiduLBSAdapter {
	public static LocationClient mLocationClient = null;
	/**
	 * Created when the class loads, so it already exists when initialized registers it with the
	 * client.
	 */
	public static BDLocationListener myListener = new MyLocationListener();
	public static BDLocation curLocation = null;
	public static String LOG_TAG = "baidulbs";
	/**
	 * Only the listener sets this, and nothing here sets it back to false, so once a fix arrives
	 * the getters keep answering from the latest stored one.
	 */
	public static boolean hasLocation = false;
    public static String getAddress()
    {
    	// The result stays empty until a fix has been stored. The same guard and fallback repeat
    	// in each getter below.
    	String str = "";
    	Log.d(LOG_TAG,"getAddrStr");
    	if(curLocation  != null && hasLocation)
    	{
    		Log.d(LOG_TAG,"getAddrStr success");
    		str = curLocation.getAddrStr();
    	}
    	return str;
    }
    public static String getCity()
    {
    	String str = "";
    	Log.d(LOG_TAG,"getCity");
    	if(curLocation  != null && hasLocation)
    	{
    		Log.d(LOG_TAG,"getCity success");
    		str = curLocation.getCity();
    	}
    	return str;
    }
    
    public static String getDistrict()
    {
    	String str = "";
    	Log.d(LOG_TAG,"getDistrict");
    	if(curLocation  != null && hasLocation)
    	{
    		Log.d(LOG_TAG,"getDistrict success");
    		str =  curLocation.getDistrict();
    	}
    	return str;
    }
    
    public static String getProvince()
    {
    	String str = "";
    	Log.d(LOG_TAG,"getProvince");
    	if(curLocation  != null && hasLocation)
    	{
    		Log.d(LOG_TAG,"getProvince success");
    		str =  curLocation.getProvince();
    	}
    	return str;
    }
    
    public static String getStreet()
    {
    	String str = "";
    	Log.d(LOG_TAG,"getStreet");
    	if(curLocation  != null && hasLocation)
    	{
    		str =   curLocation.getStreet();
    	}
    	return str;
    }
    public static void onStart()
    {
    	Log.d(LOG_TAG,"onStart");
    	mLocationClient.start();
    }
    
    public static void onStop()
    {
    	Log.d(LOG_TAG,"onStop");
    	mLocationClient.stop();
    }
    
    public static void requestLocation()
    {
    	Log.d(LOG_TAG,"requestLocation");
    	// Calls made before initialized are skipped instead of reaching a missing client.
    	if(mLocationClient != null)
    	{
    		mLocationClient.requestLocation();
    	}
    }
    public static void initialized(Context ctx)
    {
    	// The listener is registered and the options are applied before start() is called, so the
    	// first fix already uses them.
    	mLocationClient = new LocationClient(ctx); 
        mLocationClient.registerLocationListener( myListener );    //注册监听函数
        LocationClientOption option = new LocationClientOption();
		option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
		option.setOpenGps(true);
		option.setCoorType("bd09ll");
		// Asks the SDK to include address details in each fix, which is where getAddress, getCity
		// and the other getters read from.
		option.setIsNeedAddress(true);
		mLocationClient.setLocOption(option);  
		mLocationClient.start();  
		Log.d(LOG_TAG,"initialized mLocationClient.start();");
    }
   
  /**
   * 定位SDK监听函数
   */
   public static class MyLocationListener implements BDLocationListener 
   {
       @Override
	   public void onReceiveLocation(BDLocation location) 
       {
   		Log.d(LOG_TAG,"onReceiveLocation");
        // A null callback is ignored and leaves the stored fix untouched.
        if (location == null)
        {
        	Log.d(LOG_TAG,"onReceiveLocation null");
        	return ;
        }
        // Only GPS and network fixes are kept; any other result type leaves the previous location
        // and hasLocation in place, so the getters keep serving the last good fix.
        if (location.getLocType() == BDLocation.TypeGpsLocation)
        {
        	Log.d(LOG_TAG,"TypeGpsLocation success");
        	hasLocation = true ;
        	curLocation = location;
        	Log.d(LOG_TAG,"TypeGpsLocation success" + curLocation.getProvince());
        } else if (location.getLocType() == BDLocation.TypeNetWorkLocation)
        {
        	Log.d(LOG_TAG,"TypeNetWorkLocation success");
        	hasLocation = true ;
        	curLocation = location;
        	Log.d(LOG_TAG,"TypeNetWorkLocation success" + curLocation.getProvince());
        }
	}
   }
}
