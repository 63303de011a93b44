package com.quanerex.android.matt.core.timer

import com.quanerex.android.matt.core.connectivity.ConnectivityTracker
import com.quanerex.android.matt.core.utils.CrashReporter
import java.util.ArrayDeque
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * Runs the attribution tracking blocks off the main thread, a moment after they are scheduled, and
 * only while the app is in the foreground (between start and stop) and has a network. Blocks
 * scheduled while stopped or offline wait for the next start or reconnection; they run in the
 * order they were scheduled. A failing block is reported and does not stop the others.
 */
object TrackingTimer {

    // GUESS: no caller names the delay; one second lets the opened screen draw first.
    private const val DELAY_MILLIS = 1000L

    private val executor = Executors.newSingleThreadScheduledExecutor()
    private val pending = ArrayDeque<() -> Unit>()
    private var started = false
    private var future: ScheduledFuture<*>? = null

    fun schedule(block: () -> Unit) {
        synchronized(this) {
            pending.add(block)
            if (started) post()
        }
    }

    fun start() {
        synchronized(this) {
            started = true
            if (!pending.isEmpty()) post()
        }
    }

    fun stop() {
        synchronized(this) {
            started = false
            future?.cancel(false)
            future = null
        }
    }

    /** Runs the waiting blocks once the network is back (ConnectivityTracker). */
    internal fun flush() {
        synchronized(this) {
            if (started && !pending.isEmpty()) post()
        }
    }

    private fun post() {
        if (future == null) {
            future = executor.schedule({ runPending() }, DELAY_MILLIS, TimeUnit.MILLISECONDS)
        }
    }

    private fun runPending() {
        while (true) {
            val block = synchronized(this) {
                val next = if (started && ConnectivityTracker.isConnected) pending.poll() else null
                if (next == null) future = null
                next
            } ?: return
            try {
                block()
            } catch (exception: Exception) {
                CrashReporter.report(TrackingTimer::class, "runPending", exception)
            }
        }
    }
}
