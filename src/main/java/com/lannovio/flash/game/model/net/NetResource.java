package com.lannovio.flash.game.model.net;

/**
 * anthApiHost matches FlashPlayApis.HOST and sdwApiHost matches GameListApis.HOST.
 */
public class NetResource {
    public static final String anthApiHost = "https://auth-api.example";
    public static final String sdwApiHost = "https://platform-api.example";
}
