/*
 * Models a login lookup response read from JSON: a result code, a message and a list of DataBean
 * records, each describing one role with its area, combat level and name, star, PvP counts and
 * identifiers. Gson maps keys to the field names as written, so renaming a field changes the key
 * it reads. The beans hold no logic; primitive fields read 0 when a key is absent, while strings
 * and the list read null.
 */
package com.lannovio.flash.game.model.bean;

import java.util.List;

public class GetLoginInfoBean {

    /**
     * result : 0
     * msg :
     */

    private int result;
    /**
     * In the sample msg is empty while result is 0.
     */
    private String msg;
    /**
     * Null when the response has no data key, while an empty JSON array gives an empty list, so
     * both cases need handling before iterating.
     */
    private List<DataBean> data;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One role entry in data; the sample lists only some fields, and guid, fightStar, flag,
     * roleName, level and playerId map the same way when present.
     */
    public static class DataBean {

        /**
         * channelUid : i_3
         * sex : 0
         * fightLvl : 20
         * updateTime : 0
         * fightLvName : 废铁
         * areaId : 740
         * autoBind : 0
         * pvpFirstRanks : 2826
         * totalPvps : 689
         */

        private String guid;
        /**
         * channelUid is a string while areaId is an int, so it must be compared with equals rather
         * than ==.
         */
        private String channelUid;
        private int sex;
        private int fightLvl;
        private String fightLvName;
        private int fightStar;
        /**
         * flag and autoBind are plain ints, so an absent key and a 0 value look the same.
         */
        private int flag;
        private int areaId;
        private int autoBind;
        private String roleName;
        private int pvpFirstRanks;
        private int totalPvps;
        private int level;
        /**
         * A long, so values beyond the int range fit; the sample's 0 is also what an absent key
         * gives.
         */
        private long updateTime;
        /**
         * guid and playerId are separate string fields, and this class does not link them.
         */
        private String playerId;

        public int getFightStar() {
            return fightStar;
        }

        public void setFightStar(int fightStar) {
            this.fightStar = fightStar;
        }

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getChannelUid() {
            return channelUid;
        }

        public void setChannelUid(String channelUid) {
            this.channelUid = channelUid;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getFightLvl() {
            return fightLvl;
        }

        public void setFightLvl(int fightLvl) {
            this.fightLvl = fightLvl;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public String getFightLvName() {
            return fightLvName;
        }

        public void setFightLvName(String fightLvName) {
            this.fightLvName = fightLvName;
        }

        public int getAreaId() {
            return areaId;
        }

        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }

        public int getAutoBind() {
            return autoBind;
        }

        public void setAutoBind(int autoBind) {
            this.autoBind = autoBind;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public int getTotalPvps() {
            return totalPvps;
        }

        public void setTotalPvps(int totalPvps) {
            this.totalPvps = totalPvps;
        }

        public String getGuid() {
            return guid;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public int getPvpFirstRanks() {
            return pvpFirstRanks;
        }

        public void setPvpFirstRanks(int pvpFirstRanks) {
            this.pvpFirstRanks = pvpFirstRanks;
        }

        public String getPlayerId() {
            return playerId;
        }

        public void setPlayerId(String playerId) {
            this.playerId = playerId;
        }
    }
}
