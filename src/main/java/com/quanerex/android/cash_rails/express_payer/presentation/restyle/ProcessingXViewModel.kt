/*
 * Turns a percent-encoded JSON deeplink payload into a processing screen state, then calls the
 * status use case once for a reference id and reports the outcome. onEvent decodes and parses the
 * payload, publishes the Processing state, emits a tracking effect if there is one, and launches
 * startPolling. startPolling turns the spinner on, waits transitionTime milliseconds, then emits
 * Finished, or sets Error on failure. Screen state lives in a StateFlow that starts at Loading,
 * while one-off effects go through the events SharedFlow.
 */
package com.quanerex.android.cash_rails.express_payer.presentation.restyle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.cash_rails.express_payer.domain.usecase.CheckProcessingStatusUseCase
import com.quanerex.android.cash_rails.express_payer.presentation.restyle.model.ProcessingXDataModel
import com.quanerex.android.cash_rails.express_payer.presentation.restyle.model.ProcessingXModel
import java.net.URLDecoder
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ProcessingXViewModel(
    private val deeplinkParser: DeeplinkParser,
    private val checkProcessingStatusUseCase: CheckProcessingStatusUseCase
) : ViewModel() {

    /**
     * Stays Loading until a LoadUiEvent arrives, and collectors always get the latest value.
     */
    private val mutableState = MutableStateFlow<ProcessingXViewState>(ProcessingXViewState.Loading)
    val state: StateFlow<ProcessingXViewState> = mutableState.asStateFlow()

    /**
     * Default settings keep no replay, so a collector only gets effects emitted after it
     * subscribes.
     */
    private val mutableEvents = MutableSharedFlow<ProcessingXEffect>()
    val events: SharedFlow<ProcessingXEffect> = mutableEvents.asSharedFlow()

    fun onEvent(event: ProcessingXUiEvent) {
        when (event) {
            is ProcessingXUiEvent.LoadUiEvent -> {
                val rawData = event.data.orEmpty()
                // Any failure while decoding or parsing the deeplink data leads to the error state
                val model = try {
                    // Percent-decoding yields the JSON text, e.g. "%7B%7D" becomes "{}" and "+"
                    // becomes a space.
                    val decoded = URLDecoder.decode(rawData, "UTF-8")
                    // The !! turns a null parse result into an exception, which the catch maps to
                    // null and then to Error.
                    val dataModel = deeplinkParser.gson.fromJson(decoded, ProcessingXDataModel::class.java)!!
                    // Missing texts become empty strings, and a missing transition time defaults
                    // to 2000, which startPolling passes to delay as milliseconds.
                    ProcessingXModel(
                        processingText = dataModel.processingText.orEmpty(),
                        finishingText = dataModel.finishingText.orEmpty(),
                        transitionTime = dataModel.transitionTime ?: 2000,
                        track = dataModel.track?.let { deeplinkParser.trackMapper.map(it) }
                    )
                } catch (e: Exception) {
                    null
                }

                if (model != null) {
                    mutableState.value = ProcessingXViewState.Processing(
                        processingText = model.processingText,
                        finishingText = model.finishingText,
                        transitionTime = model.transitionTime,
                        track = model.track
                    )
                    // The Track effect is sent only when the payload contained a track object.
                    model.track?.let { track ->
                        viewModelScope.launch {
                            mutableEvents.emit(ProcessingXEffect.Track(track))
                        }
                    }
                    // Launched in viewModelScope, so the status check is cancelled when the
                    // ViewModel is cleared.
                    viewModelScope.launch {
                        startPolling(event.referenceId)
                    }
                } else {
                    // No cause is attached, unlike the use case failure path.
                    mutableState.value = ProcessingXViewState.Error()
                }
            }
        }
    }

    private suspend fun startPolling(referenceId: String) {
        // Any exception from the use case ends in onFailure and the Error state.
        val result = runCatching {
            checkProcessingStatusUseCase(referenceId)
        }

        result.onSuccess { uploadResult ->
            mutableState.update { currentState ->
                if (currentState is ProcessingXViewState.Processing) {
                    // The spinner is turned on only if the state is still Processing.
                    currentState.copy(
                        spinnerVisible = true,
                        spinnerPlaying = true
                    )
                } else {
                    currentState
                }
            }

            // Read back from state, e.g. transition_time 1500 means a 1500 ms wait before
            // Finished. If the state is no longer Processing, it falls back to 2000 ms.
            val transitionTime = (mutableState.value as? ProcessingXViewState.Processing)
                ?.transitionTime
                ?.toLong()
                ?: 2000L

            delay(transitionTime)
            mutableEvents.emit(
                ProcessingXEffect.Finished(
                    redirectUrl = uploadResult.redirectUrl,
                    status = uploadResult.status
                )
            )
        }.onFailure { throwable ->
            mutableState.value = ProcessingXViewState.Error(throwable)
        }
    }

    companion object
}
