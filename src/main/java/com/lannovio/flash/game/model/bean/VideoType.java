/*
 * One video group read by Gson: text fields, score included, plus a childList of VideoInfo that is
 * null if absent.
 */
package com.lannovio.flash.game.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 视频资讯信息
 */

public class VideoType {
    public String title;
    public String description;
    public String pic;
    public String dataId;//唯一标识
    public String airTime;
    public String moreURL;
    public String score;
    @SerializedName("childList")
    public List<VideoInfo> childList;

}
