/*
 * Delivers each value set through setValue to observers only once: setValue raises one shared
 * pending flag, and the first wrapped observer that sees the flag up clears it with compareAndSet,
 * so later deliveries of the same value are skipped.
 */
package com.quanerex.android.da_management.commons.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class PendingLiveData<T> : MutableLiveData<T>() {
    val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        hasActiveObservers()

        super.observe(
            owner,
            FunctionObserverAdapter<T> { value ->
                // Delivers a value to the observer only once after it was set
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(value)
                }
            }
        )
    }

    override fun setValue(t: T) {
        // Raised before super.setValue dispatches, so the flag is already up when observers run.
        pending.set(true)
        super.setValue(t)
    }
}
