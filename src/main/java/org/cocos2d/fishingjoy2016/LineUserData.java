/*
 * Mutable record of one line user's profile and token, filled through setters and read through
 * getters.
 */
package org.cocos2d.fishingjoy2016;

public class LineUserData {
    /**
     * Every field starts as an empty string, so getters return empty text rather than null until a
     * setter stores something; setters store whatever they receive, null included.
     */
    private String displayName = "";
    private String mid = "";
    private String pictureUrl = "";
    private String statusMessage = "";
    private String strUserId = "";

    public String getDisplayName() {
        return displayName;
    }

    public String getMid() {
        return mid;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public String getStrUserId() {
        return strUserId;
    }

    public String getLineUserToken() {
        return lineUserToken;
    }

    /**
     * Declared after its getter, but field initializers all run at construction, so this position
     * has no effect.
     */
    private String lineUserToken = "";

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public void setStrUserId(String strUserId) {
        this.strUserId = strUserId;
    }

    public void setLineUserToken(String lineUserToken) {
        this.lineUserToken = lineUserToken;
    }

}
