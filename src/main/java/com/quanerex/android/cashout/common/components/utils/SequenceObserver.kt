/*
 * Wraps an observer so it only receives values while a shared counter still holds the number it
 * had when the wrapper was made.
 */
package com.quanerex.android.cashout.common.components.utils

import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicInteger

internal class SequenceObserver(
    private val currentSeq: AtomicInteger,
    private val observer: Observer<in Any?>
) : Observer<Any?> {
    /**
     * Captured once at construction, so any later bump of the shared counter silences this
     * wrapper.
     */
    private val seq: Int = currentSeq.get()

    var wrapped = Observer<Any?> {
        if (currentSeq.get() == seq) {
            observer.onChanged(it)
        }
    }

    override fun onChanged(value: Any?) {
        wrapped.onChanged(value)
    }
}
