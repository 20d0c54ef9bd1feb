/*
 * Receives the outcome of a platform operation, such as a login result, as a JSON object.
 */
package org.cocos2d.fishingjoy2016.platform;

import org.json.JSONObject;

public interface IPlatformCallBack {
    void call(JSONObject result);
}
