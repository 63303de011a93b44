/*
 * Holds the container's current screen as a StateFlow that starts at Initial. Each
 * ContainerUiEvent maps one-to-one to the matching ContainerUiState, which replaces the previous
 * state rather than merging with it. Collectors read it through the read-only view from
 * uiStates().
 */
package com.quanerex.android.cash_rails.report.presentation.container

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

internal class ContainerViewModel : ViewModel() {

    private val initialUiState: ContainerUiState =
        ContainerUiState.Initial

    private val uiState = MutableStateFlow(initialUiState)

    fun uiStates(): StateFlow<ContainerUiState> = uiState.asStateFlow()

    /**
     * As a StateFlow, an event whose state equals the current one, such as identical error strings
     * twice, is not re-emitted, so the activity does not react again.
     */
    fun processUiEvent(uiEvent: ContainerUiEvent) =
        when (uiEvent) {
            is ContainerUiEvent.SeeErrorScreenUiEvent -> {
                uiState.update {
                    ContainerUiState.SeeErrorScreen(
                        errorCode = uiEvent.errorCode,
                        errorDetail = uiEvent.errorDetail,
                        errorScreen =  uiEvent.errorScreen
                    )
                }
            }
            is ContainerUiEvent.SeeCongratsScreenUiEvent -> {
                uiState.update { ContainerUiState.SeeCongratsScreen(uiEvent.sendCongratsAttrs) }
            }
            is ContainerUiEvent.SeeReportScreenUiEvent -> {
                uiState.update { ContainerUiState.SeeReportScreen(uiEvent.reportParams) }
            }
        }
}
