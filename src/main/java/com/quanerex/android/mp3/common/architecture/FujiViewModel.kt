package com.quanerex.android.mp3.common.architecture

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.mp3.components.view.FujiViewState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**************
 * ViewModel base que expone el estado de la vista y un flujo de efectos.
 ****/
abstract class FujiViewModel<STATE, EFFECT, EVENT>(
    initialState: FujiViewState<STATE> = FujiViewState.Loading(),
) :
    ViewModel() {

    private val _stateFlow: MutableStateFlow<FujiViewState<STATE>> =
        MutableStateFlow(initialState)

    internal val stateFlow: StateFlow<FujiViewState<STATE>> = _stateFlow.asStateFlow()

    /**
     * With no replay and no buffer, emit waits for current collectors, and an effect sent while
     * nobody collects is dropped.
     */
    private val _effect = MutableSharedFlow<EFFECT>()

    val effects: SharedFlow<EFFECT> = _effect.asSharedFlow()

    abstract fun onEvent(event: EVENT)

    fun dispatchEffect(effect: EFFECT) {
        // Launched so callers need not suspend; the emit is cancelled if the ViewModel is cleared
        // first.
        viewModelScope.launch {
            _effect.emit(effect)
        }
    }

    /***
     * Sets the state directly, without any of the checks done by updateState.
     */
    fun forceState(newState: FujiViewState<STATE>) {
        _stateFlow.value = newState
    }

    /***
     * If alwaysShowError, an error is always shown, keeping the current
     * Pending or Ready state behind it.
     */
    fun updateState(newState: FujiViewState<STATE>, alwaysShowError: Boolean = true) {
        // Branches are tried in order, so with alwaysShowError an Error replaces even a Ready
        // state; with it false, an Error only replaces Loading or Error.
        val toSet = when {
            alwaysShowError && newState is FujiViewState.Error -> {
                newState.copy(
                    state = when (val state = getState()) {
                        is FujiViewState.Loading, is FujiViewState.Error -> {
                            //Loading Or Error show error without a previous state.
                            null
                        }

                        is FujiViewState.Pending -> {
                            //When is pending use the pending state to keep showing the
                            //dimmed background.
                            state.state
                        }

                        is FujiViewState.Ready -> {
                            //Keep the Ready state behind the error.
                            state.state
                        }
                    },
                )
            }

            newState is FujiViewState.Error && getState() !is FujiViewState.Error && getState() !is FujiViewState.Loading -> {
                //If the current state is neither Error nor Loading,
                //put back the last state.
                getState()
            }

            newState !is FujiViewState.Ready && getState() is FujiViewState.Ready -> {
                //Once Ready, only another Ready state replaces it.
                getState()
            }

            else -> newState
        }
        // StateFlow skips a value equal to the current one, so setting an equal state does not
        // notify collectors.
        _stateFlow.value = toSet
    }

    fun getState(): FujiViewState<STATE> {
        return stateFlow.value
    }
}
