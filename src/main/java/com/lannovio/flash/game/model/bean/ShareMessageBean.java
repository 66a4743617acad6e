/*
 * Holds what a share action needs: a link to open on tap, a title, an image or icon address, a
 * description and an integer action type. It is a plain mutable bean with a get and set for each
 * field and no checks, so any string may be null.
 */
package com.lannovio.flash.game.model.bean;

public class ShareMessageBean {
    /**
     * No values for actionType are listed here; an unset bean reads 0.
     */
    private int actionType;
    /**
     * 点击后待转向的商店地址
     **/
    private String contentURL;
    /**
     * 分享的文字标题
     **/
    private String contentTitle;
    /**
     * 需要分享的图标 或 图片的地址
     **/
    private String imageURL;
    /**
     * 分享文字详细信息
     **/
    private String contentDescription;

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public String getContentURL() {
        return contentURL;
    }

    public void setContentURL(String contentURL) {
        this.contentURL = contentURL;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public String getContentDescription() {
        return contentDescription;
    }

    public void setContentDescription(String contentDescription) {
        this.contentDescription = contentDescription;
    }
}
