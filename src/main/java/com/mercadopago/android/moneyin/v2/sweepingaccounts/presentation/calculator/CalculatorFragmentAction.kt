/*
 * Wraps two fragment operations as zero-argument functions that callers can hold and run later.
 * One sends a reset event through the fragment. The other builds a view model factory from the
 * fragment's dependency component.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculator

import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculator.factory.SweepingAccountsCalculatorViewModelFactory

/**
 * Lazily evaluated actions bound to a [SweepingAccountsCalculatorFragment].
 */
sealed class CalculatorFragmentAction : () -> Any {
    class ResetAction(private val fragment: SweepingAccountsCalculatorFragment) : CalculatorFragmentAction() {
        override fun invoke(): Any {
            fragment.emitUiEvent(CalculatorUiEvent.ResetUiEvent)
            // Returns Unit explicitly so that invoke satisfies the Any result of the shared
            // function type.
            return Unit
        }
    }

    class ViewModelFactoryAction(private val fragment: SweepingAccountsCalculatorFragment) : CalculatorFragmentAction() {
        /**
         * Throws ClassNotFoundException when diComponent or its presentationDependencies is null.
         * Otherwise it passes the fragment, repository and calculator mapper to the factory.
         */
        override fun invoke() = fragment
            .diComponent
            ?.presentationDependencies
            ?.let { dependencies ->
                SweepingAccountsCalculatorViewModelFactory(
                    fragment,
                    dependencies.repository,
                    dependencies.calculatorMapper
                )
            }
            ?: throw ClassNotFoundException()
    }
}
