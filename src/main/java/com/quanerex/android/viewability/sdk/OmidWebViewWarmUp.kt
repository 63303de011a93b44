/*
 * Posts one delayed WebView warm-up on the main looper, and later calls are ignored until reset. A
 * per-call one-shot flag is contested by the warm-up runnable and a timeout runnable, and
 * whichever claims it first makes the other do nothing.
 */
package com.quanerex.android.viewability.sdk

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Utility to pre-warm the OMID WebView.
 */
object OmidWebViewWarmUp {
    private val scheduled = AtomicBoolean(false)

    /**
     * Schedules a one-time WebView pre-warm on the main thread.
     */
    fun schedule(
        context: Context,
        delayMs: Long = 800,
        timeoutMs: Long = 2500,
    ) {
        // A timeout below the delay would always cancel first, so it is rejected up front: with
        // delay 800 and timeout 500, nothing is posted.
        if (timeoutMs <= 0 || timeoutMs < delayMs) return
        if (!scheduled.compareAndSet(false, true)) return

        val appContext = context.applicationContext
        val handler = Handler(Looper.getMainLooper())
        val startUptime = SystemClock.uptimeMillis()
        val canceled = AtomicBoolean(false)

        val runnable =
            Runnable {
                val warmUpDelay =
                    (SystemClock.uptimeMillis() - startUptime).coerceAtLeast(0L)
                // Runs only if it fires within timeoutMs of scheduling and claims the flag first,
                // passing on the measured elapsed time.
                if (warmUpDelay <= timeoutMs && canceled.compareAndSet(false, true)) {
                    OmidClientImpl.runWebViewWarmUpOrNull(
                        context = appContext,
                        delayMs = warmUpDelay,
                    )
                }
            }

        handler.postDelayed(runnable, delayMs)
        handler.postDelayed(
            {
                if (canceled.compareAndSet(false, true)) {
                    // Timeout won, so the pending warm-up is dropped.
                    handler.removeCallbacks(runnable)
                }
            },
            timeoutMs,
        )
    }

    /**
     * Resets the scheduled state.
     */
    fun reset() {
        // Allows schedule to post again.
        scheduled.set(false)
    }
}
