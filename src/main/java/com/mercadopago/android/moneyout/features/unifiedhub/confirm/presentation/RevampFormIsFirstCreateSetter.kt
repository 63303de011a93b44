/*
 * Boolean callback that stores its argument in the activity's isFirstCreate field, overwriting any
 * earlier value.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.presentation

internal class RevampFormIsFirstCreateSetter(private val activity: ReviewAndConfirmActivity) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        activity.isFirstCreate = p1
    }
}
