package com.lannovio.flash.game.model.net;

/**
 * Common wrapper class for network request result.
 */
public class CommonHttpResponse<T> {

    /**
     * The response payload. It stays null until setRet is called.
     */
    private T ret;

    public T getRet() {
        return ret;
    }

    public void setRet(T ret) {
        this.ret = ret;
    }
}
