/*
 * Wraps prefixed amounts and a noneIsZero flag in a function that, when invoked with a calculator
 * view, passes both unchanged to setFixedAmounts.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.newpayment.calculator

import com.mercadopago.payment.flow.fcu.module.calculator.model.PrefixedAmounts
import com.mercadopago.payment.flow.fcu.module.calculator.view.CalculatorView2

private class LoadPrefixedAmountsAction(private val amounts: PrefixedAmounts?, private val noneIsZero: Boolean) : (CalculatorView2) -> Unit {
    override fun invoke(view: CalculatorView2) = view.setFixedAmounts(amounts, noneIsZero)
}
