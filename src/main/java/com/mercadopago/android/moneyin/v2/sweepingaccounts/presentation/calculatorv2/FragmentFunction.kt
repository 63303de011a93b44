/*
 * Wraps two fragment actions in one zero-argument function chosen by num: 0 sends a confirm event
 * to the fragment, and any other value builds the calculator view-model factory.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculatorv2

import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculatorv2.factory.CalculatorV2ViewModelFactory

private class FragmentFunction(private val fragment: SweepingAccountsCalculatorV2Fragment, private val num: Int): Function0<Any> {
    override fun invoke(): Any {
        when(num){
            0 -> {
                fragment.emitUiEvent(UiEvent.ConfirmUiEvent)
                return Unit
            }
            else -> return fragment.sweepingComponent?.presentationDependencies?.let {
                CalculatorV2ViewModelFactory(fragment, it.repository, it.calculatorV2Mapper)
            } ?: throw ClassNotFoundException()
        }
    }

}
