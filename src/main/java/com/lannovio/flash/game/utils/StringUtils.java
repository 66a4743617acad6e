/*
 * Delegates to Guava's Preconditions and returns the argument, so the check fits inside an
 * expression.
 */
package com.lannovio.flash.game.utils;

import com.google.common.base.Preconditions;

public class StringUtils {

    /**
     * Returns reference, or throws NullPointerException when it is null.
     */
    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}
