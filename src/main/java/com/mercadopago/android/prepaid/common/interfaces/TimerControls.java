/*
 * Static helpers that forward to a Timer; stopTimer and cancelTimer both call stop, and being
 * abstract the class is never instantiated.
 */
package com.mercadopago.android.prepaid.common.interfaces;

public abstract class TimerControls {
    public static void startTimer(Timer timer) {
        timer.start();
    }

    public static void stopTimer(Timer timer) {
        timer.stop();
    }

    public static void cancelTimer(Timer timer) {
        timer.stop();
    }
}
