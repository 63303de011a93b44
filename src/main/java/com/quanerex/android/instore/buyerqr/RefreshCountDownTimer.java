/*
 * Counts down to the next buyer QR refresh for a RefreshTimerController, ticking at the interval
 * it is given. Its ticks only raise a near-expiry flag. When the count ends, it asks the
 * controller's presenter to reload the QR info and dispatches a refresh tracking event.
 */
package com.quanerex.android.instore.buyerqr;

import android.os.CountDownTimer;

import com.quanerex.android.instore.core.tracking.middle_tracking.EventDispatcher;

public class RefreshCountDownTimer extends CountDownTimer {

    public final RefreshTimerController controller;

    /**
     * Set once 5000 ms or less remain, and never cleared by this class.
     */
    public boolean nearExpiry;

    public RefreshCountDownTimer(RefreshTimerController controller, long remainingTime, long countDownInterval) {
        super(remainingTime, countDownInterval);
        this.controller = controller;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        final int DIFFERENCE_BETWEEN_TRIGGERS = 5000;

        if (millisUntilFinished <= DIFFERENCE_BETWEEN_TRIGGERS && !nearExpiry) {
            nearExpiry = true;
        }
    }

    @Override
    public final void onFinish() {
        // Reads controller.presenter at finish time, so the presenter must be assigned before the
        // countdown ends.
        controller.presenter.updateBuyerQrInfo("TIMER");
        EventDispatcher eventDispatcher = controller.presenter.eventDispatcher;
        eventDispatcher.dispatch(eventDispatcher.buildEvent("/instore/buyer_qr/refresh_code", "event", null, true, null));
    }
}
