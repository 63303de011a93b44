/*
 * Copies each UI state emitted by the view model into screenState.uiState, overwriting the
 * previous value so only the latest is kept.
 */
package com.quanerex.android.portable_widget.compose.ui.andes_x.bottomsheet

import kotlinx.coroutines.flow.FlowCollector

internal class StateCollector(
    private val screenState: BottomSheetScreenState
) : FlowCollector<com.quanerex.android.portable_widget.utils.PortableWidgetUiState> {
    override suspend fun emit(value: com.quanerex.android.portable_widget.utils.PortableWidgetUiState) {
        screenState.uiState.value = value
    }
}
