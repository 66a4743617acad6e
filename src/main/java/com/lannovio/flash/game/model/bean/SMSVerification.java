package com.lannovio.flash.game.model.bean;

/**
 * Gson-mapped reply of the auth server.
 */
public class SMSVerification {

    private int result;
    private String msg;

    public int getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }
}
