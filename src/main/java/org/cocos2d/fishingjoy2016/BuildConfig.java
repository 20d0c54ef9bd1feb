package org.cocos2d.fishingjoy2016;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
