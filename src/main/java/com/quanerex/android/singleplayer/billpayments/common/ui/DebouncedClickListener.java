package com.quanerex.android.singleplayer.billpayments.common.ui;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that ignores clicks arriving less than one second after the previously
 * accepted click.
 */
public abstract class DebouncedClickListener implements View.OnClickListener {

    private static final long MIN_DELAY_MS = 1000;

    /**
     * A shared throttle makes several listeners debounce together: a click on one blocks all of
     * them for a second.
     */
    public final ClickThrottle throttle;

    public DebouncedClickListener() {
        throttle = new ClickThrottle();
    }

    public DebouncedClickListener(ClickThrottle throttle) {
        this.throttle = throttle;
    }

    @Override
    public final void onClick(View v) {
        ClickThrottle clickThrottle = throttle;
        // Ignored clicks do not move the window. If a click is accepted at 5000 ms, one at 5800 is
        // dropped and one at 6000 passes. lastClickTime starts at 0.
        if (SystemClock.elapsedRealtime() - clickThrottle.lastClickTime >= MIN_DELAY_MS) {
            clickThrottle.lastClickTime = SystemClock.elapsedRealtime();
            onSafeClick(v);
        }
    }

    public abstract void onSafeClick(View v);

    public static class ClickThrottle {

        public long lastClickTime;

        /**
         * Runs a {@link Runnable} as long as enough time has passed since the last recorded click,
         * then records the current time.
         */
        public final void runThrottled(Runnable runnable) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            if (elapsedRealtime - lastClickTime < MIN_DELAY_MS) {
                return;
            }
            runnable.run();
            // The time is taken after the runnable returns, so the window starts when the action
            // ends. onClick instead stamps before onSafeClick runs.
            lastClickTime = SystemClock.elapsedRealtime();
        }
    }
}
