package com.quanerex.android.ccapcommons.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * LiveData for one-shot events: each value set reaches one observer once, and a new observer
 * does not get a value that was already delivered.
 */
open class SingleLiveData<T> : MutableLiveData<T>() {

    /** True from a new value until an observer has taken it. */
    val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val onChanged = SingleLiveDataOnChanged(this, observer)
        super.observe(owner) { value -> onChanged(value) }
    }

    override fun setValue(value: T) {
        pending.set(true)
        super.setValue(value)
    }
}
