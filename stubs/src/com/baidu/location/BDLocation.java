/*
 * Stand-in for the Baidu location SDK's com.baidu.location.BDLocation (the SDK jar is not linked
 * here): one location result, its type and its address fields.
 */
package com.baidu.location;

import android.location.Address;

/**
 * Carries no latitude or longitude, unlike Baidu's BDLocation, which gives both; only the type and
 * the address fields are set here.
 */
public class BDLocation {
	public static final int TypeNone = 0;
	public static final int TypeGpsLocation = 61;
	public static final int TypeNetWorkLocation = 161;

	private final int locType;
	private String addrStr, province, city, district, street;

	BDLocation(int locType) {
		this.locType = locType;
	}

	void setAddress(Address address) {
		province = address.getAdminArea();
		city = address.getLocality();
		district = address.getSubLocality();
		street = address.getThoroughfare();
		if (address.getMaxAddressLineIndex() >= 0) {
			addrStr = address.getAddressLine(0);
		} else {
			StringBuilder sb = new StringBuilder();
			for (String part : new String[] { province, city, district, street }) {
				if (part != null) {
					sb.append(part);
				}
			}
			addrStr = sb.toString();
		}
	}

	public int getLocType() {
		return locType;
	}

	public String getAddrStr() {
		return addrStr;
	}

	public String getProvince() {
		return province;
	}

	public String getCity() {
		return city;
	}

	public String getDistrict() {
		return district;
	}

	public String getStreet() {
		return street;
	}
}
