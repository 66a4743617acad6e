/*
 * Holds one comment item in public fields that default to empty strings or zero instead of null;
 * Serializable so Java serialization can write it.
 */
package com.lannovio.flash.game.model.bean;

import java.io.Serializable;

public class CommentOneItemInfo implements Serializable {
    public String _id = "";
    public String pId = "";
    public int pUid = 0;
    public String tid = "";
    public String ct = "";
    public int uid = 0;
    public int vCc = 0;
    public int vPc = 0;
    public long time = 0;
}
