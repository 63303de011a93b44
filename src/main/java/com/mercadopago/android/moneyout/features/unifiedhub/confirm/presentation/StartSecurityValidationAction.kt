/*
 * Starts the activity's security validation directly, without the click tracking that
 * ContinueButtonClickAction does first.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.presentation

internal class StartSecurityValidationAction(private val activity: ReviewAndConfirmActivity) :
    Function0<Unit> {

    override fun invoke() {
        activity.startSecurityValidation()
    }
}
