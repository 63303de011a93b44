/*
 * Writes the received Boolean into the activity's isFirstCreate flag each time it is invoked,
 * replacing the previous value.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.presentation

internal class TransferCheckoutIsFirstCreateSetter(private val activity: ReviewAndConfirmActivity) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        activity.isFirstCreate = p1
    }
}
