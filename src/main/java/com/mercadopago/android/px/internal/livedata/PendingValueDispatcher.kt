package com.mercadopago.android.px.internal.livedata

import androidx.lifecycle.Observer

/**
 * compareAndSet is atomic, so concurrent calls cannot both forward the same pending value.
 */
internal class PendingValueDispatcher(
    private val liveData: MutableSingleLiveData,
    private val observer: Observer<Any?>
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // Forwards the value only while it is still pending, so it is delivered once
        if (liveData.pending.compareAndSet(true, false)) {
            observer.onChanged(value)
        }
    }
}
