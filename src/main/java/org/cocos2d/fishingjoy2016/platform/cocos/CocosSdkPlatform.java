/*
 * Adapts the Cocos SDK login to the IPlatform contract. login hands the stored activity to
 * CocosLogin and, when the SDK reports back, turns its raw JSON string into a normalised object
 * that is passed to the caller's callback. init must run first so that mActivity is set.
 */
package org.cocos2d.fishingjoy2016.platform.cocos;

import android.app.Activity;
import android.util.Log;

import com.cocos.sdk.CocosLogin;

import org.cocos2d.fishingjoy2016.platform.IPlatform;
import org.cocos2d.fishingjoy2016.platform.IPlatformCallBack;
import org.cocos2d.fishingjoy2016.platform.UserBasicInfo;
import org.cocos2dx.fishingjoy2016.NativeWrapper;
import org.json.JSONException;
import org.json.JSONObject;

public class CocosSdkPlatform extends IPlatform {
    private static String LOG_TAG = "CocosSdkPlatform";
    /**
     * Returns this rather than the base class's null, so
     * PlatformFactory.getPlatform().init(activity) yields a usable platform.
     */
    @Override
    public IPlatform init(Activity activity) {
        super.init(activity);
        return this;
    }

    @Override
    public void login(IPlatformCallBack callBack) {
        Log.d(LOG_TAG,"login begin");
        CocosLogin.login(mActivity, new CocosLogin.Callback() {
            @Override
            public void onResult(String result) {
                callBack.call(parseLoginResult(result));
            }
        });
    }

    @Override
    public void getFriends(IPlatformCallBack callBack) {

    }

    @Override
    public UserBasicInfo getUserBasicInfo() {
        return null;
    }

    /**
     * Copies state from the SDK reply. When state is "0", it also copies un, coco and tkn under
     * the keys username, platform_uid and tkn, and adds the native platform name. Otherwise it
     * fills those four keys with fixed placeholder strings, so callers see the same keys either
     * way. Invalid JSON or a missing state key is printed, and the object is returned empty or
     * partly filled.
     */
    private JSONObject parseLoginResult(String result) {
        JSONObject loginResult = new JSONObject();
        try {
            JSONObject response = new JSONObject(result);
            loginResult.put("state", response
                    .get("state"));
            Log.d("resultjson========", response
                    .get("state").toString());

            if (loginResult.getString("state").equals("0"))// 成功登陆
            {
                // JSONObject.get throws on a missing un, coco or tkn key, which leaves only state
                // and any keys already copied in the returned object.
                loginResult.put("username", response.get("un"));
                loginResult.put("platform_uid", response.get("coco"));
                loginResult.put("tkn",
                        response.get("tkn"));
                loginResult.put("jplatform",NativeWrapper.nativeGetPlatformName());
                Log.d("cocosresult",
                        "==============success=======");
            } else// 登录失败
            {
                Log.d("cocosresult",
                        "===============fial=========");
                loginResult.put("username", "un");
                loginResult.put("platform_uid", "coco");
                loginResult.put("tkn", "tkn");
                loginResult.put("jplatform", "jplatform");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return loginResult;
    }

}
