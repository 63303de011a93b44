/*
 * No-argument callback that makes the activity run fetchReviewAndConfirm.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.presentation

internal class FetchReviewAndConfirmAction(private val activity: ReviewAndConfirmActivity) : () -> Unit {
    override fun invoke() {
        activity.fetchReviewAndConfirm()
    }
}
