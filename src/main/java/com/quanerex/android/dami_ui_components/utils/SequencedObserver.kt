/*
 * Wraps an Observer so that at most one value is forwarded: the first value that arrives after the
 * shared counter has moved past its value at construction. After forwarding, delegate becomes a
 * no-op.
 */
package com.quanerex.android.dami_ui_components.utils

import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicInteger

internal class SequencedObserver(
    private val currentSeq: AtomicInteger,
    private val observer: Observer<Any?>
) : Observer<Any?> {
    private val initialSeq: Int = currentSeq.get()

    // Forwards a single value emitted after this observer was created
    private var delegate: Observer<Any?> = Observer { event ->
        val seq = currentSeq.get()
        // Values that arrive while the counter still equals initialSeq are dropped and do not use
        // up the single forward.
        if (initialSeq < seq) {
            observer.onChanged(event)
            delegate = Observer { }
        }
    }

    override fun onChanged(event: Any?) {
        delegate.onChanged(event)
    }
}
