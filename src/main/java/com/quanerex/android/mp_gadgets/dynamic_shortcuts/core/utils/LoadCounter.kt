/*
 * Counts active loads atomically across threads: acquire adds one, and release or releaseWithError
 * subtracts one, so each acquire needs exactly one matching release call.
 */
package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils

import java.util.concurrent.atomic.AtomicInteger

internal object LoadCounter {
    private val activeCount = AtomicInteger(0)

    fun acquire(source: String, operation: String) {
        activeCount.incrementAndGet()
    }

    fun release(source: String, operation: String) {
        activeCount.decrementAndGet()
    }

    fun releaseWithError(source: String, operation: String) {
        activeCount.decrementAndGet()
    }
}
