/*
 * Loads PJ data for the screen by launching a coroutine on the injected dispatcher, which collects
 * the repository's flow into a PJFlowCollector that receives this view model. The three LiveData
 * fields carry UI state, events and errors.
 */
package com.quanerex.android.acquisition.prepaid.clean.acquisition.presentation.pj

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import com.quanerex.android.acquisition.prepaid.clean.acquisition.domain.pj.PJRepository
import com.quanerex.android.acquisition.prepaid.clean.acquisition.domain.pj.PJRepositoryImpl
import com.quanerex.android.acquisition.prepaid.clean.acquisition.ui.pj.PJUiState
import com.quanerex.android.acquisition.prepaid.clean.core.MVVMAbstractViewModelClean
import com.quanerex.android.acquisition.prepaid.clean.core.createLiveData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * View model that represents the necessary operations needed for PJ.
 * @param repository Is the repository used to access the PJ data.
 */
class PJViewModel(
    val repository: PJRepository,
    val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : MVVMAbstractViewModelClean() {
    /**
     * Set to PJUiState.Success as soon as collection begins, before the repository emits anything.
     */
    val stateEvents = createLiveData<PJUiState>()
    val eventStates = createLiveData<PJEvents>()
    val errorEvents = createLiveData<Unit>()

    /**
     * Runs on each ON_START of a lifecycle this object observes, so every restart launches another
     * collection.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun performNetworkRequest() {
        // The repository must be a PJRepositoryImpl; any other implementation makes this cast
        // throw ClassCastException.
        viewModelScope.launch(dispatcher) {
            (repository as PJRepositoryImpl)
                .fetchData()
                .onStart { stateEvents.value = PJUiState.Success }
                .collect(PJFlowCollector(this@PJViewModel))
        }
    }

}
