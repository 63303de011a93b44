/*
 * Works out how long the current buyer QR code stays valid, runs a countdown for that span and
 * returns the span in seconds. A timer passed to the constructor is only restarted on the first
 * call. Later calls cancel the running timer and start a new RefreshCountDownTimer, which reports
 * back through the public presenter field.
 */
package com.quanerex.android.instore.buyerqr;

import android.os.CountDownTimer;
import android.text.format.DateUtils;

import com.quanerex.android.instore.buyerqr.ui.BuyerQrPresenter;

import java.util.Calendar;

public class RefreshTimerController {

    public BuyerQrPresenter presenter;
    public CountDownTimer timer;
    public boolean firstRun = true;

    public RefreshTimerController(CountDownTimer timer) {
        this();
        this.timer = timer;
    }

    public RefreshTimerController() {
    }

    /**
     * Linked merchants with an interval count that many seconds. Otherwise the code lasts until
     * the next full minute: at second 45 the delay is (60 - 45) * 1000 = 15000 ms.
     */
    public final int startTimer(Long interval, boolean isLinkedMerchant) {
        long delayInMillisecondsUntilTheNextExpires;

        if (isLinkedMerchant && interval != null) {
            final long SECONDS_FOR_LINKED_MERCHANT = interval * 1000L;
            delayInMillisecondsUntilTheNextExpires = SECONDS_FOR_LINKED_MERCHANT;
        } else {
            final int MAX_VALID_SECONDS = 60;
            delayInMillisecondsUntilTheNextExpires = ((long) MAX_VALID_SECONDS - (Calendar.getInstance().get(Calendar.SECOND)))
                    * DateUtils.SECOND_IN_MILLIS;
        }

        if (timer == null) {
            final long DISPATCH_TIME = 500L;
            timer = new RefreshCountDownTimer(this,
                    delayInMillisecondsUntilTheNextExpires, DISPATCH_TIME);
        } else {
            if (timer != null) {
                timer.cancel();
            }
            // On the first call, an existing timer is cancelled and restarted as it is. After
            // that, a new RefreshCountDownTimer replaces it, so the new delay takes effect.
            if (!firstRun) {
                final long DISPATCH_TIME = 500L;
                timer = new RefreshCountDownTimer(this,
                        delayInMillisecondsUntilTheNextExpires, DISPATCH_TIME);
            }
        }

        if (firstRun) {
            firstRun = false;
        }

        timer.start();

        // Rounds milliseconds to whole seconds: 15000 ms gives 15, and a linked interval of 30
        // gives 30.
        return (int) Math.round(delayInMillisecondsUntilTheNextExpires / 1000f);
    }
}
