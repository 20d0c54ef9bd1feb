/*
 * Declares the contract each login platform fulfils: callers create a platform, call init with an
 * activity, then request login, friends or user info, with the results delivered through
 * callbacks.
 */
package org.cocos2d.fishingjoy2016.platform;

import android.app.Activity;

public abstract class IPlatform {
    public Activity mActivity  = null;
    /**
     * Stores the activity for subclasses to use and returns null; subclasses override init to
     * return themselves.
     */
    public IPlatform init(Activity activity){
        mActivity = activity;
        return null;
    }

    abstract public void login(IPlatformCallBack callBack);

    abstract public void getFriends(IPlatformCallBack callBack);

    abstract public UserBasicInfo getUserBasicInfo();

}
