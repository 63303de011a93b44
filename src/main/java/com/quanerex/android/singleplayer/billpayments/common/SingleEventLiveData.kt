/*
 * LiveData that hands each set or posted value to at most one observer callback: setting raises a
 * shared flag, and the first wrapped observer to see the value clears it.
 */
package com.quanerex.android.singleplayer.billpayments.common

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleEventLiveData : MutableLiveData<Any>() {

    /**
     * Shared by all observers, so with several observers only one receives a given value, and an
     * observer registered after delivery gets nothing.
     */
    private val hasValue = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in Any>) {
        // Observe the internal MutableLiveData, delivering each value only once
        super.observe(
            owner,
            Observer<Any> { t ->
                if (hasValue.compareAndSet(true, false)) {
                    observer.onChanged(t)
                }
            }
        )
    }

    override fun setValue(value: Any?) {
        hasValue.set(true)
        super.setValue(value)
    }

    override fun postValue(value: Any?) {
        // Raised at once, before the posted value reaches the main thread.
        hasValue.set(true)
        super.postValue(value)
    }
}
