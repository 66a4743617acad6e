/*
 * On destruction it ends the presenter's subscriptions, so no pending reply or timer acts on the
 * finished screen, then releases the view binding; subclasses may leave either field null.
 */
package com.lannovio.flash.game.base;

import android.app.Activity;

import butterknife.Unbinder;

/**
 * Base of the welcome screen: releases its binding and its presenter's subscriptions when it goes.
 */
public class BaseForWelcomeActivity extends Activity {

    protected Unbinder unbinder;

    protected RxPresenter mPresenter;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.unSubscribe();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
