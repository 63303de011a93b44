/*
 * Feeds UI events to the subclass and passes one-off effects back, all on viewModelScope.
 * sendEvent emits into a shared flow that the coroutine started in init collects, calling
 * handleEvents for each event; setEffect queues effects in a channel that is read through effects.
 */
package com.quanerex.android.acquisition.commons.clean.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.acquisition.commons.util.ProductSpec
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * BaseViewModel
 * Clean View Model
 * ViewStates
 * View Events handle
 */

abstract class MVIViewModel<Event : FeedbackContract, UiState : CongratsContract, Effect : ReasonsContract>(productSpec: ProductSpec) : ViewModel() {

    var productSpec: ProductSpec = productSpec

    private val _eventChannel = MutableSharedFlow<Event>()
    private val eventChannel: SharedFlow<Event> = _eventChannel.asSharedFlow()

    /**
     * Built on first read, so setInitialState runs after the subclass has finished initialising,
     * not during this constructor.
     */
    val viewState: UiState by lazy { setInitialState() }

    /**
     * Capacity Int.MAX_VALUE makes the channel unlimited, so send does not wait for a collector,
     * and receiveAsFlow hands each effect to only one collector.
     */
    private val _effectChannel = Channel<Effect>(Int.MAX_VALUE)
    val effects: Flow<Effect> = _effectChannel.receiveAsFlow()

    init {
        viewModelScope.launch {
            eventChannel.collect {
                handleEvents(it)
            }
        }
    }

    fun sendEvent(event: Event): Job = viewModelScope.launch {
        _eventChannel.emit(event)
    }

    suspend fun setEffect(builder: () -> Effect) {
        val effectValue = builder()
        _effectChannel.send(effectValue)
    }

    abstract fun setInitialState(): UiState

    abstract fun handleEvents(event: Event)

}
