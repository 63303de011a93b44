package com.quanerex.android.acquisition.commons.util

import androidx.lifecycle.MutableLiveData

/**
 * A new live data registered with [viewModel]: kept in its liveDataList (so ON_CREATE replays it)
 * and added to its mediator, which takes each Marker value the live data emits.
 */
fun <VM : AbstractViewModel, T> registeredLiveData(viewModel: VM): MutableLiveData<T> {
    val liveData = MutableLiveData<T>()
    viewModel.liveDataList.add(liveData)
    viewModel.mediator.addSource(liveData) { value ->
        if (value is Marker) {
            viewModel.mediator.value = value
        }
    }
    return liveData
}
