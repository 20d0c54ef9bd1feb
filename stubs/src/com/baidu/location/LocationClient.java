/*
 * Stand-in for the Baidu location SDK's com.baidu.location.LocationClient (the SDK jar is not linked
 * here). A fix is Android's last known location of the GPS or network provider, as the option
 * allows, and its address comes from android.location.Geocoder. start and requestLocation post the
 * result to the main thread, where each registered listener gets it; with no fix the result's type
 * is BDLocation.TypeNone.
 */
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LocationClient {
	private static final String TAG = "LocationClient";
	private final Context mContext;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final List<BDLocationListener> mListeners = new ArrayList<BDLocationListener>();
	private LocationClientOption mOption = new LocationClientOption();
	private boolean mStarted = false;

	public LocationClient(Context context) {
		mContext = context;
	}

	public void registerLocationListener(BDLocationListener listener) {
		mListeners.add(listener);
	}

	public void setLocOption(LocationClientOption option) {
		mOption = option;
	}

	public void start() {
		mStarted = true;
		requestLocation();
	}

	public void stop() {
		mStarted = false;
	}

	public void requestLocation() {
		if (!mStarted) {
			return;
		}
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				BDLocation location = locate();
				for (BDLocationListener listener : mListeners) {
					listener.onReceiveLocation(location);
				}
			}
		});
	}

	private BDLocation locate() {
		LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
		Location fix = null;
		int type = BDLocation.TypeNone;
		if (mOption.openGps && mOption.mode != LocationClientOption.LocationMode.Battery_Saving) {
			fix = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
			type = BDLocation.TypeGpsLocation;
		}
		if (fix == null && mOption.mode != LocationClientOption.LocationMode.Device_Sensors) {
			fix = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
			type = BDLocation.TypeNetWorkLocation;
		}
		if (fix == null) {
			Log.d(TAG, "no fix");
			return new BDLocation(BDLocation.TypeNone);
		}
		BDLocation location = new BDLocation(type);
		if (mOption.needAddress) {
			try {
				List<Address> addresses = new Geocoder(mContext).getFromLocation(fix.getLatitude(),
						fix.getLongitude(), 1);
				if (addresses != null && !addresses.isEmpty()) {
					location.setAddress(addresses.get(0));
				}
			} catch (IOException e) {
				Log.w(TAG, "no address: " + e);
			}
		}
		return location;
	}
}
