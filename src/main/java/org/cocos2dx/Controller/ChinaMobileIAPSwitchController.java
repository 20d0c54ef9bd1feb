/*
 * Picks which China Mobile payment SDK to start from a requested type and the player's region.
 * setDefaultInitialized must run first to install the switch; until then, initialized only records
 * currentType.
 */
package org.cocos2dx.Controller;

public class ChinaMobileIAPSwitchController {
	public final int CMMM = 0;
	public final int CMGC = 1;
	private int defaultType = CMMM;
	


	private static ChinaMobileIAPSwitchController controller;
	
	private ChinaMobileIAPSwitchController() {
	
	}

	public static ChinaMobileIAPSwitchController getInstance() {
		if (controller == null) {
			controller = new ChinaMobileIAPSwitchController();
		}
		return controller;
	}

	public int currentType;
	
	/**
	 * Each area rule flips the type between CMMM and CMGC using substring matching. For example,
	 * with type CMMM, location "Hebei", include "Beijing" and exclude "", the type becomes CMGC.
	 * Both rules can fire and cancel out, and no rule applies while the location is null or empty.
	 * currentType keeps the requested value, not the flipped one.
	 */
	public void initialized(int type, String includeAreaName, String excludeAreaName) {
		currentType = type;
		String locationName = LocationWrapper.getInstance().getLocationName();
		if (locationName != null && locationName.length() > 0) {
			if (includeAreaName != null && includeAreaName.length() > 0) {
				if (!includeAreaName.contains(locationName)) {
					type = (type == CMMM) ? CMGC : CMMM;
				} 
			}
			
			if (excludeAreaName != null && excludeAreaName.length() > 0) {
				if (excludeAreaName.contains(locationName)) {
					type = (type == CMMM) ? CMGC : CMMM;
				}
			}
			
		} 
		ChinaMobileInitController.initCMSDK(type);
	}
	
	public void setDefaultInitialized() {
		ChinaMobileIAPSwitch cmIap = new ChinaMobileIAPSwitch(defaultType);
		ChinaMobileInitController.setCMIAPInitAdapter(cmIap);
		
		
	}
}
