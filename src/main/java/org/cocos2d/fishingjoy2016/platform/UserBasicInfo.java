/*
 * Holds a user's nickname and photo icon URL as plain fields with getters and setters.
 */
package org.cocos2d.fishingjoy2016.platform;

public class UserBasicInfo {
    private String nickName;
    private String photoIconURL;

    /**
     * Both fields start as empty strings, so the getters return non-null values until a setter
     * replaces them.
     */
    public UserBasicInfo() {
        setNickName("");
        setPhotoIconURL("");
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPhotoIconURL() {
        return photoIconURL;
    }

    public void setPhotoIconURL(String photoIconURL) {
        this.photoIconURL = photoIconURL;
    }
}
