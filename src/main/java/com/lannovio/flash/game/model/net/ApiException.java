package com.lannovio.flash.game.model.net;

/**
 * Exception for handling unexpected network result.
 */
public class ApiException extends Exception {
    /**
     * Carries only a message, with no cause or error code attached.
     */
    public ApiException(String msg) {
        super(msg);
    }
}
