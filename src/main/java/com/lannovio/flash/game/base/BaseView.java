/*
 * Contract through which a presenter is attached to its view and reports errors.
 */
package com.lannovio.flash.game.base;

/**
 * What every view offers its presenter.
 */
public interface BaseView<T> {
    void setPresenter(T presenter);

    void showError(String msg);
}
