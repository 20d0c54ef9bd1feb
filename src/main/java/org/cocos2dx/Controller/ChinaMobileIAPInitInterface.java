package org.cocos2dx.Controller;

/**
 * Sets up the China Mobile billing SDK of the given type (0 CMMM, 1 CMGC).
 */
public interface ChinaMobileIAPInitInterface {

	public void initCMSDK(int type);
}
