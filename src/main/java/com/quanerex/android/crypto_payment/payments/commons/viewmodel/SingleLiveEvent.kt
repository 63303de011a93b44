/*
 * setValue raises a shared pending flag, and a wrapped observer passes a value on only if it
 * clears that flag first, so one observer gets each value.
 */
package com.quanerex.android.crypto_payment.payments.commons.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

// Delivers each value that is set to the observer only once
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        super.observe(owner) {
            // A value set before any observer attaches stays pending, so the next observer to
            // attach still receives it.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(it)
            }
        }
    }

    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }

}
