/*
 * Passes a value to the observer only if the event's pending flag was set, clearing it atomically
 * so one call wins.
 */
package com.quanerex.android.da_management.commons.viewmodel

import androidx.lifecycle.Observer

internal class ObserveLambda(
    private val liveEvent: SingleLiveEvent,
    private val observer: Observer<Any?>) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (liveEvent.pending.compareAndSet(true, false)) {
            observer.onChanged(value)
        }
    }
}
