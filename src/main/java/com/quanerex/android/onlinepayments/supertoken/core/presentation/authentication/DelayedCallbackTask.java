/*
 * Runs an optional callback once on a Timer thread, then cancels the owning Timer so it schedules
 * nothing further.
 */
package com.quanerex.android.onlinepayments.supertoken.core.presentation.authentication;

import java.util.Timer;
import java.util.TimerTask;

import kotlin.jvm.functions.Function0;

public final class DelayedCallbackTask extends TimerTask
{
    public final Function0 callback;
    public final Timer timer;

    public DelayedCallbackTask(final Function0 callback, final Timer timer)
    {
        super();
        this.callback = callback;
        this.timer = timer;
    }

    @Override
    public void run()
    {
        Function0 pending = this.callback;
        // A null callback is allowed, and the timer is still cancelled.
        if (pending != null) {
            pending.invoke();
        }

        // This runs only after the callback returns normally.
        this.timer.cancel();
    }
}
