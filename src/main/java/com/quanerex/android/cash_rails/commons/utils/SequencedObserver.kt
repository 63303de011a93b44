/*
 * Observer wrapper that forwards a value only once the shared counter has moved past the number it
 * held when the wrapper was built.
 */
package com.quanerex.android.cash_rails.commons.utils

import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicInteger

internal class SequencedObserver(
    private val currentSeq: AtomicInteger,
    private val observer: Observer<in Any>
) : Observer<Any> {
    private val startSeq: Int = currentSeq.get()
    private var callback: Observer<Any> = Observer { t ->
        if (currentSeq.get() != startSeq) {
            observer.onChanged(t)
        }
    }

    override fun onChanged(value: Any) {
        callback.onChanged(value)
    }
}
