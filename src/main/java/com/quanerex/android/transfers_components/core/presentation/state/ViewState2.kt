package com.quanerex.android.transfers_components.core.presentation.state

import com.quanerex.android.transfers_components.core.model.ui.SmartSuggestionUI

/**
 * This states are for making the Widget Present and update the UI
 */
sealed class ViewState2 {
    object Idle : ViewState2()

    object Empty : ViewState2()
    data class Success(
        val suggestions: SmartSuggestionUI
    ) : ViewState2()
}
