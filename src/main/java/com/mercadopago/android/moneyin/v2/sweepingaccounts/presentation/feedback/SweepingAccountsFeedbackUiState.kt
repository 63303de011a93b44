/*
 * Models the feedback screen's three states: loading, a loaded feedback payload, or an error
 * carrying a throwable and an integer code. All three are Parcelable, so a state can be saved in a
 * Bundle.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.feedback

import android.os.Parcelable
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.feedback.model.SweepingAccountsFeedbackAttrs
import kotlinx.parcelize.Parcelize

internal sealed class SweepingAccountsFeedbackUiState : Parcelable {

    @Parcelize
    object ShowLoadingUiState : SweepingAccountsFeedbackUiState()

    @Parcelize
    data class ShowFeedbackUiState(
        val feedback: SweepingAccountsFeedbackAttrs
    ) : SweepingAccountsFeedbackUiState()

    @Parcelize
    data class ShowErrorUiState(
        val error: Throwable,
        val code: Int
    ) : SweepingAccountsFeedbackUiState()
}
