/*
 * Looks up the player's region name from a remote geo service and caches it in a lazily created
 * singleton. getLocation reads the phone number and starts a background request. locationName is
 * filled only after the response arrives, so getLocationName returns null until then, and
 * ChinaMobileIAPSwitchController skips its area rules in that case.
 */
package org.cocos2dx.Controller;

import android.content.Context;
import android.util.Log;

import org.cocos2dx.Network.HTTPMethod;
import org.cocos2dx.fishingjoy2016.DeviceWrapper;
import org.cocos2dx.fishingjoy2016.NativeWrapper;
import org.json.JSONArray;
import org.json.JSONObject;

public class LocationWrapper {

    private static LocationWrapper instance = null;
    private String locationName;
    private String userNumberString;
    private String fishGame3ID = "YOUR_GEO_APP_ID";
    /**
     * The channel id and an optional mobile parameter are appended to this string at request time.
     */
    private String cyledorIpUrlString  = "https://geo.location-service.example/json/appid="+fishGame3ID+"&channal=";
    private static void LogE(String msg) {
        Log.e("Location", msg);
    }

    public static LocationWrapper getInstance() {
        if (instance == null) {
            instance = new LocationWrapper();
        }
        return instance;
    }
    public void getLocation(Context context) {
        userNumberString = DeviceWrapper.getPhoneNumber();
        getRegionFromServer();
    }

    public String getLocationName() {
        LogE("getLocationName----1");
        return locationName;
    }

    @SuppressWarnings("deprecation")
    public void getRegionFromServer() {
        LogE("getRegionFromServer----1");
        // A missing phone number is treated as empty, so the length check below doesn't throw.
        if (userNumberString == null) {
            userNumberString = "";
        }
        LogE("getRegionFromServer----2");
        // With channel "100" and number "", the URL is the base string plus "100"; a number "138"
        // adds "&mobile=138".
        final String regionUrlString = cyledorIpUrlString + NativeWrapper.getChannalIDString() + (userNumberString.length() <= 0? "" : "&mobile=" +userNumberString);
        new Thread() {
            @Override
            public void run() {
                try {
                    String responseString = HTTPMethod.get(regionUrlString);
                    LogE(responseString);
                    // Only a reply whose flag equals 1 is used. Each entry in info overwrites
                    // locationName, so the last entry's area wins. Any network or parse exception
                    // is printed and leaves the previous value in place.
                    if (responseString != null && responseString.length() > 0) {
                        JSONObject response = new JSONObject(responseString);
                        int code = response.getInt("flag");
                        if (code == 1) {
                            JSONArray info = response.getJSONArray("info");
                            for (int i = 0; i < info.length(); ++i) {
                                JSONObject json = info.getJSONObject(i);
                                String area = json.getString("area");
                                if (area != null) {
                                    locationName = area;
                                    LogE(locationName);
                                }
                            }
                        } 
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

}
