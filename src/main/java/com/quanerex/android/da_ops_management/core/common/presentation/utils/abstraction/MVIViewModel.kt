/*
 * Base view model for a state, event and effect loop. Views call sendEvent, which emits on a
 * shared flow that the init block collects in viewModelScope and hands to handleEvent. Subclasses
 * then change state through updateState and push one-off results through setEffect for collectors
 * of effects. getState exposes state read-only.
 */
package com.quanerex.android.da_ops_management.core.common.presentation.utils.abstraction

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

abstract class MVIViewModel(
    val dispatcherProvider: DispatcherProvider
) : ViewModel() {

    // Created on first access so that the initial state is built by the subclass
    private val stateFlow by lazy { MutableStateFlow(getInitialState()) }
    private val eventFlow = MutableSharedFlow<MVIEvent>()
    /**
     * With no replay or buffer, an effect emitted while nothing collects effects is dropped.
     */
    private val effectFlow = MutableSharedFlow<Any>()

    val effects = effectFlow.asSharedFlow()

    init {
        eventFlow
            .asSharedFlow()
            .onEach { handleEvent(it) }
            .launchIn(viewModelScope)
    }

    abstract fun getInitialState(): MVIState

    abstract fun handleEvent(viewEvent: MVIEvent)

    fun getState(): StateFlow<MVIState> = stateFlow.asStateFlow()

    fun sendEvent(viewEvent: MVIEvent) {
        viewModelScope.launch(dispatcherProvider.Default()) {
            eventFlow.emit(viewEvent)
        }
    }

    protected fun setEffect(builder: () -> Any) {
        viewModelScope.launch(dispatcherProvider.Default()) {
            effectFlow.emit(builder())
        }
    }

    fun updateState(function: (MVIState) -> MVIState) {
        // If nothing has read state yet, reading stateFlow here first builds it from
        // getInitialState.
        stateFlow.value = function(stateFlow.value)
    }
}
