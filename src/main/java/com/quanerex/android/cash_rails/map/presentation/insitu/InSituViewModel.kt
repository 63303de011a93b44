/*
 * Drives an in-situ bottom sheet through one StateFlow of UI states. An initial event loads data
 * with a use case and maps it. It then stores the view and dismiss tracks and the flow type, and
 * shows the sheet. If the model asks for polling, a second coroutine asks once for a job status
 * and may switch the state to a redirect. Dismiss cancels that polling job. Retry saves a
 * leave-screen timestamp only while the sheet is shown and the flow type is AGENCIES. The flow
 * type is set only by a successful load, so a retry before that saves nothing.
 */
package com.quanerex.android.cash_rails.map.presentation.insitu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.cash_rails.business_component.polling.domain.GetStatusJobForGetPollingUseCase
import com.quanerex.android.cash_rails.business_component.polling.presentation.mapper.PollingResponseMapper
import com.quanerex.android.cash_rails.business_component.timeuserleavescreen.domain.TimeUserLeaveScreenUseCase
import com.quanerex.android.cash_rails.commons.presentation.track.mapper.TrackAttrsMapper
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.commons.utils.FlowType
import com.quanerex.android.cash_rails.map.domain.GetInSituDataUseCase
import com.quanerex.android.cash_rails.map.domain.exception.TimeOutException
import com.quanerex.android.cash_rails.map.domain.model.insitu.GetInSituDataParams
import com.quanerex.android.cash_rails.map.presentation.insitu.mapper.InSituAttrsMapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class InSituViewModel(
    private val getInSituDataUseCase: GetInSituDataUseCase,
    private val inSituAttrsMapper: InSituAttrsMapper,
    private val trackAttrsMapper: TrackAttrsMapper,
    private val getStatusJobForGetPollingUseCase: GetStatusJobForGetPollingUseCase,
    private val pollingAttrsMapper: PollingResponseMapper,
    private val saveTimeUserLeaveScreenUseCase: TimeUserLeaveScreenUseCase
) : ViewModel() {

    /**
     * Both tracks are set only on a successful load and stay null when the mapped components carry
     * no tracks.
     */
    var viewTrack: TrackAttrs? = null
    var dismissTrack: TrackAttrs? = null
    /**
     * Holds the coroutine from the most recent getStatusPolling call, which is the one a dismiss
     * event cancels.
     */
    private var pollingJob: Job? = null
    /**
     * Null until a load succeeds.
     */
    private var _flowType: FlowType? = null

    /**
     * UI States
     */
    private val initialUiState: InSituUiState = InSituUiState.IdleUiState
    /**
     * Each update replaces the whole state, so collectors see only the latest value.
     */
    private val uiState: MutableStateFlow<InSituUiState> = MutableStateFlow(initialUiState)
    fun uiStates(): StateFlow<InSituUiState> = uiState.asStateFlow()

    /**
     * UI Events
     */
    fun processUiEvent(uiEvent: InSituUiEvent) {
        when (uiEvent) {
            is InSituUiEvent.InitialUiEvent -> getInSituData(uiEvent.params)
            is InSituUiEvent.DismissUiEvent -> cancelPolling()
            is InSituUiEvent.RetryUiEvent -> saveTimeUserLeaveScreenTimestampHandler()
        }
    }

    private fun cancelPolling() {
        // Does nothing when polling was never started.
        pollingJob?.cancel()
    }

    private fun getFlowType(type: FlowType) {
        _flowType = type
    }
    private fun getInSituData(params: GetInSituDataParams) {
        viewModelScope.launch {
            // A failure of the use case goes to onFailure below and never reaches onSuccess.
            runCatching {
                getInSituDataUseCase(params)
            }.map {
                inSituAttrsMapper.map(it)
            }.onSuccess {
                viewTrack = it.components.tracks?.view
                dismissTrack = it.components.tracks?.dismiss
                getFlowType(it.model.flowType)
                // The sheet state is published before polling starts, so a later polling redirect
                // replaces it.
                uiState.update { _ -> InSituUiState.ShowBottomSheetInSituUiState(inSitu = it) }
                if (it.model.hasPolling) {
                    getStatusPolling()
                }
            }
                .onFailure {
                    // A timeout first emits a tracking state and then the hide state. A StateFlow
                    // collector that is slower than these two updates may only see the hide state.
                    if (it is TimeOutException) {
                        val trackAttrs = it.tracks?.let { tracks ->
                            trackAttrsMapper.map(tracks)
                        }
                        uiState.update { InSituUiState.SendTimeOutTrackUiState(trackAttrs) }
                    }
                    uiState.update { InSituUiState.HideBottomSheetUiState }
                }
        }
    }

    private fun getStatusPolling() {
        pollingJob = viewModelScope.launch {
            runCatching {
                getStatusJobForGetPollingUseCase()
            }.map { polling ->
                return@map polling?.let {
                    pollingAttrsMapper.map(polling)
                }
            }.onSuccess {
                it?.data?.redirect?.let { redirect ->
                    if (redirect.deeplink.isNotEmpty()) {
                        uiState.update {
                            InSituUiState.PollingRedirectUiState(
                                redirect = redirect
                            )
                        }
                    }
                }
            }
        }
    }

    private fun saveTimeUserLeaveScreenTimestampHandler() {
        viewModelScope.launch {
            // The state is read when this coroutine runs, not when the retry event arrived.
            when (uiState.value) {
                is InSituUiState.ShowBottomSheetInSituUiState -> {
                    // Plain let passes null when no load has succeeded, and null never equals
                    // AGENCIES.
                    _flowType.let {
                        if (it == FlowType.AGENCIES) {
                            saveTimeUserLeaveScreenUseCase.invoke()
                        }
                    }
                }
                else -> {
                    // Do nothing
                }
            }
        }
    }
}
