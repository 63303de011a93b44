/*
 * MutableLiveData of Unit used as a bare signal. Observers are registered through a forwarding
 * lambda, and each setValue raises a flag before emitting.
 */
package com.quanerex.android.instore.commons

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class TrackingLiveData : androidx.lifecycle.MutableLiveData<Unit>() {

    private val valueSet = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in Unit>) {
        super.observe(owner) { observer.onChanged(it) }
    }

    override fun setValue(value: Unit) {
        valueSet.set(true)
        super.setValue(value)
    }
}
