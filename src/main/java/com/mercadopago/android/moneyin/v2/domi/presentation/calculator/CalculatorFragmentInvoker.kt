/*
 * Lets a DomiCalculatorFragment be passed around as a no-argument function, with an integer mode
 * choosing whether calling it reloads the screen or builds the view model factory.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.calculator

import com.mercadopago.android.moneyin.v2.domi.presentation.calculator.factory.DomiCalculatorViewModelFactory
import kotlin.jvm.functions.Function0

// Mode 0 sends the reload event to the fragment; any other mode builds the view model factory.
internal class CalculatorFragmentInvoker(val fragment: DomiCalculatorFragment, val mode: Int) : Function0<Any> {

    override fun invoke(): Any {
        return when (mode) {
            0 -> {
                fragment.onUiEvent(CalculatorUiEvent.ReloadUiEvent)
                Unit
            }
            else -> {
                // If dependencies or its presentation part is null, no factory is built and
                // ClassNotFoundException is thrown.
                fragment.dependencies?.presentation?.let {
                    DomiCalculatorViewModelFactory(
                        fragment,
                        it.repository,
                        it.calculatorMapper
                    )
                } ?: throw ClassNotFoundException()
            }
        }
    }
}
