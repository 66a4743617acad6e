/*
 * Returns a random UUID as 32 hex characters, without hyphens.
 */
package com.lannovio.flash.game.utils;

import java.util.UUID;

/**
 * 辅助工具类
 */
public class HelperUtils {

    public static String getUUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }

}
