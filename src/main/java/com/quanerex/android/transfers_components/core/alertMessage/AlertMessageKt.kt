package com.quanerex.android.transfers_components.core.alertMessage

import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// Starts loading the alert message only once; a failed load resets the flag.
private fun AlertMessageViewModel.startFlow(
    flowId: String
) {
    // compareAndSet lets only one caller launch a load, even when calls race. The flag stays set
    // after a successful load, so later calls do nothing.
    if (loadRequested.compareAndSet(false, true)) {
        viewModelScope.launch(Dispatchers.Default) {
            loadMessage(flowId)
        }
    }
}

// Opens the pending deep link and clears it from the state so it is handled once.
private fun AlertMessageViewModel.handleDeepLink(
    uiState: State<Configurable>,
    goToDeepLink: (String) -> Unit
) {
    (uiState.value.status as? AlertMessageStatus.FlowError)?.let {
        goToDeepLink(it.deepLink)
        mutableUiState.update { state -> state.copy(status = null) }
    }
}

/**
 * onTrack runs only when a message is present, and does nothing while alertMessage is null.
 */
private fun onTrackIfMessage(
    uiState: State<Configurable>,
    onTrack: () -> Unit
) {
    if (uiState.value.alertMessage != null) {
        onTrack()
    }
}
