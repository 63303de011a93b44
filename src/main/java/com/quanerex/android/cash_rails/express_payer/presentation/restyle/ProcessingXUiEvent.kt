package com.quanerex.android.cash_rails.express_payer.presentation.restyle

/**
 * UI events that can be triggered from the activity and consumed by the ViewModel
 */
internal sealed class ProcessingXUiEvent {
    /**
     * Event triggered when the activity loads and needs to process initial data from Intent
     */
    data class LoadUiEvent(
        val data: String?,
        val referenceId: String?
    ) : ProcessingXUiEvent()
}
