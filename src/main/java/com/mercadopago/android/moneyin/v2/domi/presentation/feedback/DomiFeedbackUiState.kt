/*
 * Screen states of the feedback screen, Parcelable so the view model can store the current one in
 * its SavedStateHandle: loading, an error with a code, or loaded feedback.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.feedback

import android.os.Parcelable
import com.mercadopago.android.moneyin.v2.domi.presentation.feedback.model.FeedbackAttrs
import kotlinx.parcelize.Parcelize

sealed class DomiFeedbackUiState : Parcelable {

    @Parcelize
    object ShowLoadingUiState : DomiFeedbackUiState()

    @Parcelize
    data class ShowErrorUiState(
        val error: Throwable,
        val code: Int
    ) : DomiFeedbackUiState()

    @Parcelize
    data class ShowFeedbackUiState(
        val feedback: FeedbackAttrs
    ) : DomiFeedbackUiState()
}
