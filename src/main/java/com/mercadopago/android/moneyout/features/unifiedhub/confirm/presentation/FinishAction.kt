/*
 * When invoked, closes the review-and-confirm activity by calling its finish method.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.presentation

internal class FinishAction(private val activity: ReviewAndConfirmActivity) :
    Function0<Unit> {

    override fun invoke() {
        activity.finish()
    }
}
