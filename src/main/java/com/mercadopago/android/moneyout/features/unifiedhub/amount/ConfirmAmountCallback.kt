/*
 * Wraps the activity's confirmAmount call in a no-argument function object, built by the extension
 * factory.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.amount

fun TransferAmountActivity.onConfirmAmountCallback() = ConfirmAmountCallback(this)

class ConfirmAmountCallback(private val activity: TransferAmountActivity) : () -> Unit {
    override fun invoke() {
        activity.confirmAmount()
    }
}
