/*
 * Inputs that the feedback view model reacts to: the initial load, which carries raw feedback text
 * and an API model, and a button click, which carries a deep link, an instruction and tracking
 * data.
 */
package com.quanerex.android.cash_rails.business_component.feedback.presentation

import com.quanerex.android.cash_rails.business_component.feedback.data.model.FeedbackComponentApiModel
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.core.presentation.CorePresentation
import com.quanerex.android.cash_rails.ui_component.button.Instruction

internal sealed class UiEvent : CorePresentation {
    data class InitialUiEvent(val dataFeedback: String?, val feedbackData: FeedbackComponentApiModel?) : UiEvent()
    data class ClickButtonActionUiEvent(val deeplink: String?, val instruction: Instruction?, val track: TrackAttrs?) : UiEvent()
}
