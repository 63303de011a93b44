/*
 * Models the review-and-confirm screen as parcelable states: loading, loaded attributes, or one of
 * two errors that each carry the throwable and an integer code.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.reviewandconfirm

import android.os.Parcelable
import com.mercadopago.android.moneyin.v2.domi.presentation.reviewandconfirm.model.ReviewAndConfirmAttrs
import kotlinx.parcelize.Parcelize

sealed class DomiReviewAndConfirmUiState : Parcelable {

    @Parcelize
    object ShowLoadingUiState : DomiReviewAndConfirmUiState()

    @Parcelize
    data class ShowReviewAndConfirmUiState(
        val reviewAndConfirm: ReviewAndConfirmAttrs,
    ) : DomiReviewAndConfirmUiState()

    @Parcelize
    data class ShowReviewAndConfirmErrorUiState(
        val error: Throwable,
        val code: Int,
    ) : DomiReviewAndConfirmUiState()

    /**
     * Has the same fields as the review error, but is a separate type so a when can tell a failed
     * transaction generation from a failed load.
     */
    @Parcelize
    data class ShowGenerateTransactionErrorUiState(
        val error: Throwable,
        val code: Int,
    ) : DomiReviewAndConfirmUiState()
}
