/*
 * Describes a page to open in a WebView: tag, title, url, platform url, activity id and four
 * display flags. Serializable so it can be passed as one object.
 */
package com.lannovio.flash.game.model.bean;

import java.io.Serializable;

public class WebViewInfo implements Serializable {
    /**
     * 活动标记
     **/
    public String tag;
    /**
     * 活动标题
     **/
    public String title;
    /**
     * 活动的网址链接
     **/
    public String url;
    /**
     * 平台网址
     **/
    public String pltUrl;
    /**
     * 帖子id符号
     **/
    public String activityId;
    /**
     * 是否需要全屏
     **/
    public Boolean isFullScreen;
    /**
     * 在页面中添加登录，判断是否需要显示登录按钮，传入参数为true,如果里面存在登录信息，然后加载数据
     **/
    public Boolean isDHLogin;
    /**
     * 判断webview页面是否需要显示三个点的按钮
     **/
    public Boolean isShowMoreBtn;
    /**
     * 判断是否为横屏模式
     **/
    public Boolean isLandscape;

    /**
     * Sets every string to empty and every flag to false, so readers can unbox the Boolean fields
     * without a null check, though the public fields can later be set to null.
     */
    public WebViewInfo() {
        this.tag = "";
        this.title = "";
        this.url = "";
        this.activityId = "";
        this.isFullScreen = false;
        this.isDHLogin = false;
        this.isShowMoreBtn = false;
        this.isLandscape = false;
        this.pltUrl = "";
    }
}
