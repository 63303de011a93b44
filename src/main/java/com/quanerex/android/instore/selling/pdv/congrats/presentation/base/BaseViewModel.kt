/*
 * Keeps the congrats screen state in a MutableStateFlow that starts at CongratsBaseDefault and
 * exposes it read-only as a Flow. emitState pushes new values from viewModelScope, and StateFlow
 * skips a value equal to the current one.
 */
package com.quanerex.android.instore.selling.pdv.congrats.presentation.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

open class BaseViewModel<T> : ViewModel() {

    private val stateFlow = MutableStateFlow<CongratsBaseContract>(CongratsBaseDefault)
    val state: Flow<CongratsBaseContract> = stateFlow

    fun emitState(state: CongratsBaseContract) {
        viewModelScope.launch {
            stateFlow.emit(state)
        }
    }
}
