/*
 * Collects the subscriptions that subclasses add into one CompositeSubscription. After
 * unSubscribe, RxJava unsubscribes any later addition at once, so a presenter whose screen is gone
 * starts no new work.
 */
package com.lannovio.flash.game.base;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Keeps the presenter's subscriptions, so that they can all end with its screen.
 */
public class RxPresenter implements BasePresenter {

    private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    protected void addSubscribe(Subscription subscription) {
        mCompositeSubscription.add(subscription);
    }

    public void unSubscribe() {
        mCompositeSubscription.unsubscribe();
    }
}
