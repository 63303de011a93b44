/*
 * Wraps the activity's initializeCalculator in a no-argument callback, the same as the
 * error-screen callback does.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.amount

fun TransferAmountActivity.renderViewCalculatorCallback() = RenderViewCalculatorCallback(this)

class RenderViewCalculatorCallback(private val activity: TransferAmountActivity) : () -> Unit {
    override fun invoke() {
        activity.initializeCalculator()
    }
}
