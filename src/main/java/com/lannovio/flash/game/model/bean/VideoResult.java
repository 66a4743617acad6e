/*
 * A Gson response wrapper: ret holds the payload, while code and msg are strings.
 */
package com.lannovio.flash.game.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 资讯类型的信息
 */

public class VideoResult {
    @SerializedName("ret")
    public VideoRes ret;
    public String code;
    public String msg;
}
