package com.lannovio.flash.game.model.bean;

/**
 * Gson-mapped reply of the auth server, with its result and msg.
 */
public class SMSVerification extends LoginResultReturn {
}
