/*
 * Holds app start-up configuration read from JSON: image and link strings named by their fields,
 * plus the numeric showTime, review and show values. It has no logic; each field has a plain get
 * and set.
 */
package com.lannovio.flash.game.model.bean;

public class AppConfigInfo {


    /**
     * "id": "Z72-H5_Feedback",
     * "nextStartUpImg": "",
     * "showTime": 3000,
     * "review": 0,
     * "show": 0,
     */

    private String id;
    private String hxw;
    private String startUpImg;
    /**
     * The sample shows an empty string here, so both empty and null can reach callers.
     */
    private String nextStartUpImg;
    /**
     * An int field, so when the JSON omits showTime it reads 0 rather than null, and a zero cannot
     * be told apart from a missing key.
     */
    private int showTime;
    /**
     * review and show are 0 in the sample, which is also what they read when the key is absent.
     */
    private int review;
    private int show;
    private String startUpLink;
    private String loadingImg;
    private String bottomBg;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHxw() {
        return hxw;
    }

    public void setHxw(String hxw) {
        this.hxw = hxw;
    }

    public String getStartUpImg() {
        return startUpImg;
    }

    public void setStartUpImg(String startUpImg) {
        this.startUpImg = startUpImg;
    }

    public String getNextStartUpImg() {
        return nextStartUpImg;
    }

    public void setNextStartUpImg(String nextStartUpImg) {
        this.nextStartUpImg = nextStartUpImg;
    }

    public int getShowTime() {
        return showTime;
    }

    public void setShowTime(int showTime) {
        this.showTime = showTime;
    }

    public int getReview() {
        return review;
    }

    public void setReview(int review) {
        this.review = review;
    }

    public int getShow() {
        return show;
    }

    public void setShow(int show) {
        this.show = show;
    }

    public String getStartUpLink() {
        return startUpLink;
    }

    public void setStartUpLink(String startUpLink) {
        this.startUpLink = startUpLink;
    }

    public String getLoadingImg() {
        return loadingImg;
    }

    public void setLoadingImg(String loadingImg) {
        this.loadingImg = loadingImg;
    }

    public String getBottomBg() {
        return bottomBg;
    }

    public void setBottomBg(String bottomBg) {
        this.bottomBg = bottomBg;
    }
}
