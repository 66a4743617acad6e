/*
 * Gson fills the private fields by reflection, and the class offers getters only. A missing result
 * reads as 0 and a missing data object as null, which callers must expect.
 */
package com.lannovio.flash.game.model.bean;

/**
 * Gson-mapped launcher reply of the platform server: result 1 carries the ad in data.
 */
public class LauncherInfo {

    private int result;
    private DataBean data;

    public int getResult() {
        return result;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Any of the three links may be absent or empty in a reply.
     */
    public static class DataBean {
        /**
         * The ad image, the link it opens and the platform page.
         */
        private String adImgUrl;
        private String adUrl;
        private String andPltUrl;

        public String getAdImgUrl() {
            return adImgUrl;
        }

        public String getAdUrl() {
            return adUrl;
        }

        public String getAndPltUrl() {
            return andPltUrl;
        }
    }
}
