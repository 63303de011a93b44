/*
 * LiveData that gives each observer only values set after it registered, so the stored value is
 * not replayed on subscription. Every set bumps a shared counter at once and posts the real update
 * to the main looper. Each observer is wrapped in a SequencedObserver that remembers the counter
 * at registration, and the wrapper map lets removeObserver find that wrapper.
 */
package com.quanerex.android.cash_rails.commons.utils

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicInteger

internal open class SequencedLiveData : MutableLiveData<Any>() {

    private val sequence = AtomicInteger(0)
    private val observerWrappers = HashMap<Observer<in Any>, Observer<Any>>()

    fun setValueOnMainThread(value: Any?) {
        // The counter is bumped on the caller's thread before the post. An observer registered in
        // between already holds the new number, so it ignores this pending value.
        sequence.incrementAndGet()
        Handler(Looper.getMainLooper()).post {
            super.setValue(value)
        }
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in Any>) {
        val wrapper = SequencedObserver(sequence, observer)
        observerWrappers[observer] = wrapper
        super.observe(owner, wrapper)
    }

    override fun observeForever(observer: Observer<in Any>) {
        val wrapper = SequencedObserver(sequence, observer)
        observerWrappers[observer] = wrapper
        super.observeForever(wrapper)
    }

    override fun removeObserver(observer: Observer<in Any>) {
        // Removing an observer that was never registered here does nothing.
        val wrapper = observerWrappers[observer]
        wrapper?.let {
            observerWrappers.remove(observer)
            super.removeObserver(it)
        }
    }

    override fun setValue(value: Any?) {
        setValueOnMainThread(value)
    }
}
