/*
 * Subclasses implement onThrottledClick, and the final onClick filters calls through a
 * ThrottleState that several listeners can share so they throttle together.
 */
package com.mercadopago.android.prepaid.common.ui;

import android.os.SystemClock;
import android.view.View;

/**
 * A {@link View.OnClickListener} that prevents rapid successive clicks
 * by enforcing a 1-second cooldown between accepted clicks.
 */
public abstract class ThrottledClickListener implements View.OnClickListener {

    public final ThrottleState state;

    public ThrottledClickListener(ThrottleState state) {
        this.state = state;
    }

    @Override
    public final void onClick(View view) {
        ThrottleState throttleState = this.state;

        // Uses elapsedRealtime, which wall-clock changes cannot move. A rejected click leaves
        // lastClickTime alone: after a click accepted at 5000 ms, a click at 5600 is dropped and
        // one at 6000 passes.
        if (SystemClock.elapsedRealtime() - throttleState.lastClickTime >= 1000L) {
            throttleState.lastClickTime = SystemClock.elapsedRealtime();
            onThrottledClick(view);
        }
    }

    public ThrottledClickListener() {
        this.state = new ThrottleState();
    }

    public abstract void onThrottledClick(View view);

    public static class ThrottleState {
        public long lastClickTime;
    }
}
