package com.quanerex.android.advertising.adn

import androidx.lifecycle.Observer

/**
 * Wraps an observer to control the delivery of values to prevent double delivery on the active
 * state as well as handling values posted during the pending state.
 *
 * @property observer The observer to be notified when data changes.
 */
internal class ObserveWrapper(
    private val liveData: AdnLiveData,
    private val observer: Observer<Any?>
) : (Any?) -> Unit {
    /**
     * Processes the value emitted by the data source. If there's a pending signal, it communicates
     * the data to the observer and checks for further pending values.
     *
     * @param it The data value emitted.
     */
    override fun invoke(it: Any?) {
        /* Deliver the value only if one is pending, clearing the pending flag atomically */
        if (liveData.hasPending.compareAndSet(true, false)) {
            /* Notify the observer of the new value */
            observer.onChanged(it)
            /* Check if there are more pending values and process them */
            if (liveData.pendingValues.isNotEmpty()) {
                // At most one queued value is dispatched per delivered value. The isNotEmpty check
                // keeps poll() on an empty queue from returning null, which would then be
                // dispatched as if it were a real value.
                liveData.dispatchValue(liveData.pendingValues.poll())
            }
        }
    }
}
