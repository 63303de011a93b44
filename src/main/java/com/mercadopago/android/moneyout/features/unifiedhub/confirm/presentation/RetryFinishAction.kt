/*
 * No-argument action that only closes the activity by calling finish.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.presentation

internal class RetryFinishAction(private val activity: ReviewAndConfirmActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
