package com.quanerex.android.advertising.adn

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData
import com.dalleza.android.carddrawer.model.CallbackDispatcher
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicBoolean

internal open class OneShotLiveData : MutableLiveData<Any?>() {

    // flag that indicates if a value has been set or not
    val valueSet = AtomicBoolean(false)
    // queue that posted values pass through before being set
    val pendingValues = LinkedList<Any?>()

    final override fun observe(owner: LifecycleOwner, observer: Observer<in Any?>) {
        super.observe(owner, ObserverWrapper(CallbackDispatcher(this, observer, 10)))
    }

    /**
     * The value is queued and then polled straight back, so it reaches setValue right away rather
     * than later.
     */
    final override fun postValue(value: Any?) {
        pendingValues.add(value)
        setValue(pendingValues.poll())
    }

    final override fun setValue(value: Any?) {
        // This class never clears the flag; once set it stays true.
        valueSet.set(true)
        super.setValue(value)
    }
}
