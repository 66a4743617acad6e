/*
 * Holds a config payload read by Gson: a top-level list of extConfig entries, each carrying a
 * token, two string settings, an aid and a nested list of AppInfoBean records. Fields without
 * @SerializedName are matched to JSON keys by their exact Java names, so renaming a field changes
 * which key it reads. The classes only store values, and the getters return the stored lists
 * themselves, so callers share them.
 */
package com.lannovio.flash.game.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdjustInfo {

    /**
     * Null when the JSON has no extConfig key, since Gson leaves absent fields unset; check it
     * before iterating.
     */
    private List<ExtConfigBean> extConfig;

    public List<ExtConfigBean> getExtConfig() {
        return extConfig;
    }

    public void setExtConfig(List<ExtConfigBean> extConfig) {
        this.extConfig = extConfig;
    }

    public static class ExtConfigBean {
        /**
         * App token : Hello
         * SDW_login : world!
         * SDW_purchase : qwewqeqwe
         * appInfo : [{"App_token":"qwewqeqwe","Create_role":"eqweqwe","Login":"eqweqwe","Purchase":"eqweqwe","gid":"4"},{"App_token":"qwewqeqwe","Create_role":"eqweqwe","Login":"eqweqwe","Purchase":"eqweqwe","gid":"4"}]
         */

        @SerializedName("App token")
        private String appToken;
        /**
         * The underscored names are kept as written so Gson matches the JSON keys SDW_login and
         * SDW_purchase exactly.
         */
        private String SDW_login;
        private String SDW_purchase;
        /**
         * aid is absent from the sample above but is read the same way, by field name.
         */
        private String aid;
        private List<AppInfoBean> appInfo;

        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
        }

        public String getAppToken() {
            return appToken;
        }

        public void setAppToken(String appToken) {
            this.appToken = appToken;
        }

        public String getSDW_login() {
            return SDW_login;
        }

        public void setSDW_login(String SDW_login) {
            this.SDW_login = SDW_login;
        }

        public String getSDW_purchase() {
            return SDW_purchase;
        }

        public void setSDW_purchase(String SDW_purchase) {
            this.SDW_purchase = SDW_purchase;
        }

        public List<AppInfoBean> getAppInfo() {
            return appInfo;
        }

        public void setAppInfo(List<AppInfoBean> appInfo) {
            this.appInfo = appInfo;
        }

        /**
         * One record of appInfo; the capitalised field names such as App_token and Create_role are
         * the literal JSON keys, and gid is a string, matching the quoted value in the sample.
         */
        public static class AppInfoBean {
            /**
             * App_token : qwewqeqwe
             * Create_role : eqweqwe
             * Login : eqweqwe
             * Purchase : eqweqwe
             * gid : 4
             */

            private String App_token;
            private String Create_role;
            private String Login;
            private String Purchase;
            private String gid;

            public String getGid() {
                return gid;
            }

            public void setGid(String gid) {
                this.gid = gid;
            }

            public String getApp_token() {
                return App_token;
            }

            public void setApp_token(String App_token) {
                this.App_token = App_token;
            }

            public String getCreate_role() {
                return Create_role;
            }

            public void setCreate_role(String Create_role) {
                this.Create_role = Create_role;
            }

            public String getLogin() {
                return Login;
            }

            public void setLogin(String Login) {
                this.Login = Login;
            }

            public String getPurchase() {
                return Purchase;
            }

            public void setPurchase(String Purchase) {
                this.Purchase = Purchase;
            }
        }
    }
}
