/*
 * Holds two pieces of UI state: a clipboard config fed by a long-running collection of
 * SetUpClipboardUseCase, and a location config built on demand. setUpClipboard starts that
 * collection on the IO dispatcher, replacing any earlier run, and passes each result to
 * ClipboardConfigCollector. For location, setLocationFlowId stores a flow id and
 * launchLocationSuggestion later pairs it with the current journey id and publishes it on
 * locationState.
 */
package com.mercadopago.android.moneyout.features.clipboard.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import com.mercadopago.android.moneyout.features.clipboard.domain.SetUpClipboardUseCase
import com.mercadopago.android.moneyout.features.dashboard.domain.usescases.TransferHistoryUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ClipboardUtilViewmodel(
    private val setUpClipboardUseCase: SetUpClipboardUseCase,
    private val getJourneyIdValueUseCase: TransferHistoryUseCase,
    private val dispatcher: ViewStateHolder
) : ViewModel() {
    internal val _clipboardConfigReady = MutableStateFlow<ClipboardConfig?>(null)
    val clipboardConfigReady: StateFlow<ClipboardConfig?> = _clipboardConfigReady.asStateFlow()
    private var setupJob: Job? = null

    private val _locationState = MutableStateFlow<LocationConfig?>(null)
    val locationState: StateFlow<LocationConfig?> = _locationState.asStateFlow()
    /**
     * Call setLocationFlowId before launchLocationSuggestion, or the published config carries this
     * initial value.
     */
    private var locationFlowId: String = ""

    fun launchLocationSuggestion() {
        val location = LocationConfig(
            flowId = locationFlowId,
            journeyId = TransferSessionRepository.journeyIdFlow.value ?: "unknown"
        )
        _locationState.value = location
    }

    override fun onCleared() {
        super.onCleared()
        setupJob?.cancel()
    }

    fun setLocationFlowId(flowId: String) {
        this@ClipboardUtilViewmodel.locationFlowId = flowId
    }

    fun setUpClipboard() {
        // Cancelling first keeps at most one collector running when setUpClipboard is called
        // repeatedly.
        setupJob?.cancel()

        setupJob = this@ClipboardUtilViewmodel.viewModelScope.launch(Dispatchers.IO) {
            setUpClipboardUseCase().collect(
                ClipboardConfigCollector(this@ClipboardUtilViewmodel)
            )
        }
    }

    data class ClipboardConfig(val flowId: String, val journeyId: String)
    data class LocationConfig(val flowId: String, val journeyId: String)
}
