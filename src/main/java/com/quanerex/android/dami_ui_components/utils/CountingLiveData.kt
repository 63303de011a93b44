/*
 * A MutableLiveData<Any> whose setValue routes through dispatchValue. That method bumps a shared
 * AtomicInteger and posts the real store to the main looper, so even main-thread calls land on a
 * later message. Each observer is registered as a SequencedObserver built on that counter, and the
 * original-to-wrapper map lets removeObserver detach the wrapper the caller never saw.
 */
package com.quanerex.android.dami_ui_components.utils

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicInteger

open class CountingLiveData : MutableLiveData<Any>() {
    private val pendingUpdates = AtomicInteger(0)
    private val observerWrappers: HashMap<Observer<Any>, Observer<Any>> = HashMap()

    /**
     * Counts the update and delivers the value on the main thread.
     */
    fun dispatchValue(value: Any?) {
        pendingUpdates.incrementAndGet()
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            // This calls the parent store; going through this.setValue would post again without
            // end.
            super.setValue(value)
        }
    }

    override fun setValue(value: Any?) {
        dispatchValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<Any>) {
        val wrappedObserver = SequencedObserver(pendingUpdates, observer)
        observerWrappers[observer] = wrappedObserver
        super.observe(owner, wrappedObserver)
    }

    override fun observeForever(observer: Observer<Any>) {
        val wrappedObserver = SequencedObserver(pendingUpdates, observer)
        observerWrappers[observer] = wrappedObserver
        super.observeForever(wrappedObserver)
    }

    override fun removeObserver(observer: Observer<Any>) {
        val wrappedObserver = observerWrappers[observer]
        if (wrappedObserver != null) {
            observerWrappers.remove(observer)
            super.removeObserver(wrappedObserver)
        }
    }
}
