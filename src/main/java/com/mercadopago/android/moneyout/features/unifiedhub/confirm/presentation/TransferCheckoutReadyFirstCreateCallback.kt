/*
 * Stores the received first-create flag in the activity's isFreshStart property, overwriting
 * whatever value was set before.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.presentation

internal class TransferCheckoutReadyFirstCreateCallback(private val reviewAndConfirmActivity: ReviewAndConfirmActivity) :
    Function1<Boolean, Unit> {

    override fun invoke(isFirstCreate: Boolean) {
        reviewAndConfirmActivity.isFreshStart = isFirstCreate
    }
}
