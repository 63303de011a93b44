package com.quanerex.android.fuji.architecture

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The view model of a Fuji screen: it holds the screen's STATE (null until the first one is set),
 * emits one-off EFFECTs, each delivered once, and receives the screen's EVENTs through onEvent.
 */
abstract class FujiViewModel<STATE, EFFECT, EVENT> : ViewModel() {

    private val mutableState = MutableStateFlow<STATE?>(null)
    private val effectChannel = Channel<EFFECT>(Channel.BUFFERED)

    val state: StateFlow<STATE?> = mutableState.asStateFlow()
    val effects: Flow<EFFECT> = effectChannel.receiveAsFlow()

    abstract fun onEvent(event: EVENT)

    protected fun setState(state: STATE) {
        mutableState.value = state
    }

    protected fun sendEffect(effect: EFFECT) {
        viewModelScope.launch { effectChannel.send(effect) }
    }
}
