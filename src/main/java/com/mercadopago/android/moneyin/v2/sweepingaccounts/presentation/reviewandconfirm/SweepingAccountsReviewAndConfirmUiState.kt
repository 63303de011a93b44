/*
 * Models the review-and-confirm screen as one sealed, parcelable set of states: content with its
 * attributes, loading, and two error states that each pair a throwable with an integer code.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.reviewandconfirm

import android.os.Parcelable

import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.reviewandconfirm.model.ReviewAndConfirmSweepingAccountsAttrs

import kotlinx.parcelize.Parcelize

sealed class SweepingAccountsReviewAndConfirmUiState : Parcelable {

    @Parcelize
    data class ShowReviewAndConfirmUiState(
        val reviewAndConfirm: ReviewAndConfirmSweepingAccountsAttrs
    ) : SweepingAccountsReviewAndConfirmUiState()

    /**
     * Has the same fields as ShowReviewAndConfirmErrorUiState, so only the subtype tells the two
     * failures apart.
     */
    @Parcelize
    data class ShowGenerateTransactionErrorUiState(
        val error: Throwable,
        val code: Int
    ) : SweepingAccountsReviewAndConfirmUiState()

    @Parcelize
    data class ShowReviewAndConfirmErrorUiState(
        val error: Throwable,
        val code: Int
    ) : SweepingAccountsReviewAndConfirmUiState()

    /**
     * Loading carries no data, so it is a single shared object.
     */
    @Parcelize
    object ShowLoadingUiState : SweepingAccountsReviewAndConfirmUiState()
}
