/*
 * Wraps the activity's initializeCalculator in a no-argument callback, so each call reruns
 * calculator setup.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.amount

fun TransferAmountActivity.errorScreenCalculatorCallback() = ErrorScreenCalculatorCallback(this)

class ErrorScreenCalculatorCallback(private val activity: TransferAmountActivity) : () -> Unit {
    override fun invoke() {
        activity.initializeCalculator()
    }
}
