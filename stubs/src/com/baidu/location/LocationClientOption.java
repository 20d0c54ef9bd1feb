/*
 * Stand-in for the Baidu location SDK's com.baidu.location.LocationClientOption (the SDK jar is not
 * linked here): which providers LocationClient asks, and whether it looks up the address.
 */
package com.baidu.location;

public class LocationClientOption {
	/** Hight_Accuracy: GPS (when opened) then network; Battery_Saving: network; Device_Sensors: GPS. */
	public enum LocationMode {
		Hight_Accuracy, Battery_Saving, Device_Sensors
	}

	LocationMode mode = LocationMode.Hight_Accuracy;
	boolean openGps = false;
	String coorType = "gcj02";
	boolean needAddress = false;

	public void setLocationMode(LocationMode mode) {
		this.mode = mode;
	}

	public void setOpenGps(boolean openGps) {
		this.openGps = openGps;
	}

	/** Kept only: this stand-in hands back no coordinates. */
	public void setCoorType(String coorType) {
		this.coorType = coorType;
	}

	public void setIsNeedAddress(boolean needAddress) {
		this.needAddress = needAddress;
	}
}
