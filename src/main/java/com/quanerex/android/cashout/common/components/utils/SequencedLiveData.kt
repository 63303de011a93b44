/*
 * LiveData that delivers a set value only to observers registered after the set, by tagging each
 * wrapper with the version at registration and bumping the version on every set.
 */
package com.quanerex.android.cashout.common.components.utils

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicInteger

internal open class SequencedLiveData : MutableLiveData<Any?>() {

    private val version = AtomicInteger(0)
    /**
     * Maps each caller's observer to its wrapper so removeObserver can detach the wrapper that was
     * actually registered.
     */
    private val observers = HashMap<Observer<in Any?>, Observer<in Any?>>()

    // Bumps the version so observers registered before this call ignore the value
    private fun dispatchValue(value: Any?) {
        version.incrementAndGet()
        // The value is posted to the main thread, so it is stored after this call returns; an
        // observer added in between captures the new version and still receives it.
        Handler(Looper.getMainLooper()).post { super.setValue(value) }
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in Any?>) {
        val wrapped = SequenceObserver(version, observer)
        observers[observer] = wrapped
        super.observe(owner, wrapped)
    }

    override fun observeForever(observer: Observer<in Any?>) {
        val wrapped = SequenceObserver(version, observer)
        observers[observer] = wrapped
        super.observeForever(wrapped)
    }

    override fun removeObserver(observer: Observer<in Any?>) {
        observers.remove(observer)?.let {
            super.removeObserver(it)
        }
    }

    override fun setValue(value: Any?) {
        dispatchValue(value)
    }
}
