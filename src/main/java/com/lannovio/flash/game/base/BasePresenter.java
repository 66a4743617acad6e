package com.lannovio.flash.game.base;

/**
 * What every presenter is.
 */
public interface BasePresenter {
}
