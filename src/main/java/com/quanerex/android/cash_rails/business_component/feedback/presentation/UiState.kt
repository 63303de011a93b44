/*
 * Screen states for feedback: the field-less Idle, or ShowFeedbackUiState with non-null display
 * parameters and optional tracking data.
 */
package com.quanerex.android.cash_rails.business_component.feedback.presentation

import com.quanerex.android.cash_rails.business_component.feedback.presentation.model.FeedbackParamsAttrs
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs

internal sealed class UiState {
    object Idle : UiState()
    data class ShowFeedbackUiState(val feedbackParamsAttrs: FeedbackParamsAttrs, val tracks: TrackAttrs?) : UiState()
}
