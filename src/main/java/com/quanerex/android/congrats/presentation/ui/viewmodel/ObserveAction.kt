/*
 * Wraps an observer so it runs only while the event's pending flag is true, clearing that flag
 * atomically in the same step.
 */
package com.quanerex.android.congrats.presentation.ui.viewmodel

import androidx.lifecycle.Observer

internal class ObserveAction<T>(
    private val singleLiveEvent: SingleLiveEvent<T>,
    private val observer: Observer<T>,
) : (T) -> Unit {

    // Delivers the value only once per pending emission.
    override fun invoke(item: T) {
        if (singleLiveEvent.pending.compareAndSet(true, false)) {
            observer.onChanged(item)
        }
    }
}
