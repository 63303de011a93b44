/*
 * Supplies values to the calculator fragment by index: index 0 builds a
 * CalculatorV2ViewModelFactory from the fragment's dependency component, and any other index sends
 * a retry event to the fragment and returns Unit.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.calculatorv2

import com.mercadopago.android.moneyin.v2.domi.presentation.calculatorv2.factory.CalculatorV2ViewModelFactory

class CalculatorFragmentInvoker(
    val fragment: DomiCalculatorV2Fragment,
    val index: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (index) {
            0 -> {
                // If diComponent or presentation is null, no factory can be built and
                // ClassNotFoundException is thrown.
                fragment.diComponent?.presentation?.let {
                    CalculatorV2ViewModelFactory(
                        fragment,
                        it.repository,
                        it.calculatorV2Mapper
                    )
                } ?: throw ClassNotFoundException()
            }
            else -> {
                fragment.emitUiEvent(
                    CalculatorV2UiEvent.RetryUiEvent
                )
                Unit
            }
        }
    }
}
