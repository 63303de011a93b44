/*
 * Copies the first-create flag it receives into the activity's isFreshStart property, replacing
 * any earlier value.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.presentation

internal class RevampFormFirstCreateCallback(private val reviewAndConfirmActivity: ReviewAndConfirmActivity) :
    Function1<Boolean, Unit> {

    override fun invoke(isFirstCreate: Boolean) {
        reviewAndConfirmActivity.isFreshStart = isFirstCreate
    }
}
