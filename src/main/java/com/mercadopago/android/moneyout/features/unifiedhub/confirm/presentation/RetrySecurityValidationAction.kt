/*
 * No-argument action that calls the activity's startSecurityValidation without sending any
 * tracking event.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.presentation

internal class RetrySecurityValidationAction(private val activity: ReviewAndConfirmActivity) : () -> Unit {
    override fun invoke() {
        activity.startSecurityValidation()
    }
}
