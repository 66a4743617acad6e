package com.lannovio.flash.game.model.net;

/**
 * authApiHost matches FlashPlayApis.HOST and sdwApiHost matches GameListApis.HOST.
 */
public class NetResource {
    public static final String authApiHost = "https://auth-api.example";
    public static final String sdwApiHost = "https://platform-api.example";
}
