/*
 * Polls a condition, alternating a real sleep, which lets background threads progress, with moving
 * the paused main looper forward by the same 20 ms, so that posted and delayed main-thread work
 * runs.
 */
package com.lannovio.flash.game;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The host's part under Robolectric: lets real time (RxJava timers, network replies, image loads)
 * and the main looper run together.
 */
public class Host {

    /**
     * Runs until done says so or millis pass; returns done's last answer.
     */
    public static boolean runUntil(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean()) {
            // The condition is checked before the deadline, so a true answer at the last moment
            // still counts.
            if (System.currentTimeMillis() >= end) {
                return false;
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return true;
    }
}
