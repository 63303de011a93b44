package com.quanerex.android.ccapcommons.viewmodel

import androidx.lifecycle.Observer

/**
 * Forwards a value to the observer only while an update is pending, so each update is delivered once.
 */
class SingleLiveDataOnChanged<T>(
    private val owner: SingleLiveData<T>,
    private val observer: Observer<in T>
) : (T) -> Unit {

    override fun invoke(t: T) {
        // The atomic check-and-clear lets only one call per pending update reach the observer;
        // later calls see false and are dropped.
        if (owner.pending.compareAndSet(true, false)) {
            observer.onChanged(t)
        }
    }
}
