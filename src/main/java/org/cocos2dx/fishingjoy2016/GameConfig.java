/*
 * Public, non-final static strings: an application ID, two keys and an XML file name.
 */
package org.cocos2dx.fishingjoy2016;

public class GameConfig {
	
	public static String APP_ID = "100143";
	
	public static String FLURRY_APP_KEY_CN = "FLURRY_APP_KEY_PLACEHOLDER";

	public static String BI_ID_CN = "BI_ID_PLACEHOLDER";

	public static String CHANNAL_XML = "channal.xml";
}
