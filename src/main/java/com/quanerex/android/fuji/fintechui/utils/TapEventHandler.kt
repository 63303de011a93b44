package com.quanerex.android.fuji.fintechui.utils

import android.os.SystemClock

/**
 * Lets a tap through only when the previous accepted tap is at least the given window old
 * ([TapDurationLocal]); the dropped taps don't move the window. Keep one instance per component
 * (remember it), since the time of the last accepted tap lives here.
 */
class TapEventHandler {

    private var lastAcceptedTap: Long? = null

    /** Runs [onTap] unless a tap was accepted less than [durationMs] ago. */
    fun debounce(durationMs: Long, onTap: () -> Unit) {
        val now = SystemClock.elapsedRealtime()
        val last = lastAcceptedTap
        if (last != null && now - last < durationMs) return
        lastAcceptedTap = now
        onTap()
    }

    fun handle(durationMs: Long, onTap: () -> Unit) = debounce(durationMs, onTap)

    fun handleTap(durationMs: Long, onTap: () -> Unit) = debounce(durationMs, onTap)
}
