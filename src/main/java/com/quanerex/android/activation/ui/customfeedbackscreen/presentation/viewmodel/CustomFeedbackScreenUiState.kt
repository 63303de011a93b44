/*
 * Immutable snapshot of the feedback screen, holding a loading flag, the loaded response or an
 * integer error code, with defaults describing an idle, empty screen.
 */
package com.quanerex.android.activation.ui.customfeedbackscreen.presentation.viewmodel

import com.quanerex.android.activation.ui.customfeedbackscreen.data.remote.response.CustomFeedbackScreenResponse

data class CustomFeedbackScreenUiState(
    val isLoading: Boolean = false,
    val feedbackData: CustomFeedbackScreenResponse? = null,
    val error: Int? = null
)
