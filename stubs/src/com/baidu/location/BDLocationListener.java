/*
 * Stand-in for the Baidu location SDK's com.baidu.location.BDLocationListener (the SDK jar is not
 * linked here): told each location result.
 */
package com.baidu.location;

public interface BDLocationListener {
	void onReceiveLocation(BDLocation location);
}
