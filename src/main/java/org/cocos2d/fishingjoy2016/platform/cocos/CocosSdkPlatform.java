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
                callBack.call(showResult(result));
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

    private JSONObject showResult(String result) {
        JSONObject jsonObject1 = new JSONObject();
        try {
            JSONObject jsonObject = new JSONObject(result);
            jsonObject1.put("state", jsonObject
                    .get("state"));
            Log.d("resultjson========", jsonObject
                    .get("state").toString());

            if (jsonObject1.getString("state").equals("0"))// 成功登陆
            {
                jsonObject1.put("username", jsonObject.get("un"));
                jsonObject1.put("platform_uid", jsonObject.get("coco"));
                jsonObject1.put("tkn",
                        jsonObject.get("tkn"));
                jsonObject1.put("jplatform",NativeWrapper.nativeGetPlatformName());
                Log.d("cocosresult",
                        "==============success=======");
            } else// 登录失败
            {
                Log.d("cocosresult",
                        "===============fial=========");
                jsonObject1.put("username", "un");
                jsonObject1.put("platform_uid", "coco");
                jsonObject1.put("tkn", "tkn");
                jsonObject1.put("jplatform", "jplatform");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject1;
    }

}
