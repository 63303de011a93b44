/*
 * Schedules a one-shot check on the process lifecycle scope, on Dispatchers.Default, for throttled
 * startup work. After one interval it stops if nothing remains or a permit is free. Otherwise it
 * reports the stall through AppMonitoring, but only while the app is at least STARTED. After a
 * second interval, if work is still pending and every permit is taken, it reports again. It then
 * sets bypassed and releases the permits still held so queued configurers proceed.
 */
package com.mercadopago.configurer.startup

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.configuration.manager.Configurable
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore

class ThrottledStartupWatchdog(
    private val remaining: AtomicInteger,
    private val semaphore: Semaphore,
    private val bypassed: AtomicBoolean,
    private val total: Int,
    private val parallelism: Int,
) : Configurable {
    override fun configure(ctx: Context) {
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.Default) {
            delay(WATCHDOG_INTERVAL)
            val stuckBeforeForcing = remaining.get()
            if (stuckBeforeForcing == 0) return@launch
            // A free permit means the throttle is not saturated, so the loop is not blocked and
            // nothing is reported.
            if (semaphore.availablePermits > 0) return@launch
            if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                AppMonitoring.errorTracking.addCustomError(
                    Throwable(
                        "mp_startup_throttle: async configurers still running after ${WATCHDOG_INTERVAL.inWholeSeconds}s"
                    ),
                    mapOf(
                        "remaining" to stuckBeforeForcing,
                        "total" to total,
                    )
                )
            }
            // Counts are read again after the second wait, because work may have finished in the
            // meantime.
            delay(WATCHDOG_INTERVAL)
            val stillStuck = remaining.get()
            if (stillStuck > 0 && semaphore.availablePermits == 0) {
                if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    AppMonitoring.errorTracking.addCustomError(
                        Throwable(
                            "mp_startup_throttle: async configurers still running after ${WATCHDOG_TIMEOUT.inWholeSeconds}s — forcing release"
                        ),
                        mapOf(
                            "remaining" to stillStuck,
                            "total" to total,
                        )
                    )
                }
                // Stop throttling and free every permit still held so queued configurers can run.
                bypassed.set(true)
                // For example, with parallelism 4 and 1 permit available, this releases 3 times.
                // runCatching absorbs the IllegalStateException that a kotlinx Semaphore throws
                // when it is released more often than it was acquired.
                val slotsToBurn = parallelism - semaphore.availablePermits
                repeat(slotsToBurn) { runCatching { semaphore.release() } }
            }
        }
    }
}
