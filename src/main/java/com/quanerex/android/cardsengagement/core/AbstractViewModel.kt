/*
 * Sends view-model values through one MediatorLiveData, which callers attach to with
 * observeForever. Also owns a main-dispatcher coroutine scope whose Job is cancelled in onCleared.
 * restoreState reads restoredList and pushes each non-null CardsCoreMarker value into the mediator
 * inside a v4.a call.
 */
package com.quanerex.android.cardsengagement.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.MediatorLiveData
import com.google.android.gms.internal.mlkit_vision_face.v4
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

abstract class AbstractViewModel : ViewModel(), DefaultLifecycleObserver {
    internal val mediator: MediatorLiveData<Any?> = MediatorLiveData()
    internal val restoredList: MutableList<LiveData<*>> = mutableListOf()
    private val job = Job()
    /**
     * Coroutines launched in this scope are cancelled when onCleared cancels job.
     */
    internal val coroutineScope = CoroutineScope(Dispatchers.Main + job)

    fun observeForever(observer: Observer<Any?>) {
        mediator.observeForever(observer)
    }

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }

    internal fun restoreState() {
        // Re-publishes every restored value that is a CardsCoreMarker.
        v4.a(this) {
            restoredList.mapNotNull { it.value }
                    .filterIsInstance<CardsCoreMarker>()
                    .forEach {
                        // Each assignment replaces the last, so afterwards the mediator holds the
                        // final marker in list order. Setting value requires the main thread.
                        mediator.value = it
                    }
        }
    }
}
