/*
 * Each call returns a new CocosSdkPlatform, which the caller must still init before use.
 */
package org.cocos2d.fishingjoy2016.platform;

import org.cocos2d.fishingjoy2016.platform.cocos.CocosSdkPlatform;

public class PlatformFactory {
    public static IPlatform getPlatform(){
        return new CocosSdkPlatform();
    }
}
