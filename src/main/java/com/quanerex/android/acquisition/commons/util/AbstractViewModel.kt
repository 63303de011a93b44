/*
 * Base view model that, when the observed lifecycle reaches ON_CREATE, pushes the current non-null
 * Marker values of liveDataList into mediator in list order, leaving mediator holding the last
 * one.
 */
package com.quanerex.android.acquisition.commons.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel

abstract class AbstractViewModel : ViewModel(), LifecycleObserver {

    val liveDataList = mutableListOf<LiveData<*>>()
    val mediator = MediatorLiveData<Any>()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun restoreMediator() {
        liveDataList.mapNotNull { it.value }.filterIsInstance<Marker>().forEach {
            mediator.value = it
        }
    }
}
