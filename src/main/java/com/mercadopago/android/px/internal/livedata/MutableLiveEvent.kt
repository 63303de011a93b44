package com.mercadopago.android.px.internal.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A live value delivered as an event: each value set reaches the observers once, and is not
 * delivered again to an observer that starts observing later (after a rotation, for example).
 */
class MutableLiveEvent<T> : MutableLiveData<T>() {

    private var version = 0

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        var seen = version
        super.observe(owner) { value ->
            if (seen != version) {
                seen = version
                observer.onChanged(value)
            }
        }
    }

    override fun setValue(value: T) {
        version++
        super.setValue(value)
    }
}
