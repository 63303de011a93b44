/*
 * Validates the amount typed into the calculator's amount field on each change, and shows the
 * result in the helper text and on the continue button. It reads the fee, balance, limits and IDC
 * tax rate from the presenter's calculatorState and sorts the amount into a ValidationCase. It
 * then shows a translated disclaimer through CalculatorActivity.showAmountHelper and enables the
 * button only for a valid amount. A zero amount is handed to the presenter's
 * updateBalanceDisclaimer instead.
 */
package com.quanerex.android.cashout.presentation.cashoutmla.calculator.view

import com.google.android.gms.internal.mlkit_vision_face.k5
import com.quanerex.android.andesui.amountfield.listener.OnAmountChangeListener
import com.quanerex.android.andesui.amountfield.state.AndesAmountFieldState
import com.quanerex.android.cashout.presentation.cashoutmla.calculator.presenter.AmountValidator.ValidationCase
import com.quanerex.android.cashout.presentation.cashoutmla.langproperties.translate
import java.math.RoundingMode

internal class AmountChangeListener(
    private val activity: CalculatorActivity
) : OnAmountChangeListener {

    override fun onAmountChanged(string: String?) {
        // A null text leaves the helper and the button unchanged.
        string ?: return
        with(activity.presenter) {
            val doubleAmount = string.toDouble()
            with(calculatorState) {
                // Until fee, balance and validations are all loaded, a change is ignored and
                // nothing on screen is updated.
                val fee = fee ?: return
                val accountBalance = accountBalance ?: return
                val validations = validations ?: return
                // The IDC tax grows with the typed amount, and with no rate it counts as zero.
                val idcTax = idcTaxesValue?.let { it * doubleAmount } ?: 0.0

                // The branches are checked in order, so zero wins over the minimum, and an amount
                // above both the max and the available balance reports ABOVE_MAX. Example: balance
                // 1000, fee 10, rate 0.01 and amount 985 give a tax of 9.85 and a limit of 980.15,
                // so the result is ABOVE_BALANCE.
                val validationCase = when {
                    doubleAmount == 0.0 -> ValidationCase.DEFAULT_VALUE
                    doubleAmount < validations.min -> ValidationCase.BELOW_MINIMUM
                    doubleAmount > validations.max -> ValidationCase.ABOVE_MAX
                    doubleAmount > accountBalance - fee - idcTax -> ValidationCase.ABOVE_BALANCE
                    else -> ValidationCase.VALID
                }

                when (validationCase) {
                    ValidationCase.VALID          -> {
                        // A null currencySymbol returns from onAmountChanged entirely, so the
                        // button keeps its previous state; a null translation only skips the
                        // helper text.
                        translate(
                            key = "cash_out_mla_calculator_balance_disclaimer",
                            args = mapOf(
                                Pair("[0]", currencySymbol ?: return),
                                Pair("[1]", k5.c(accountBalance))
                            )
                        )?.let {
                            (view as CalculatorActivity?)?.showAmountHelper(
                                it,
                                AndesAmountFieldState.c
                            )
                        }
                        (view as CalculatorActivity?)?.run { binding.continueButton.isEnabled = true }
                    }
                    ValidationCase.ABOVE_BALANCE  -> {
                        // The ceiling shown taxes the whole balance, rounded up to cents, not the
                        // typed amount: with the numbers above it is 1000 - 10 - 10.00 = 980.0.
                        translate(
                            key = "cash_out_mla_calculator_max_balance_reached_disclaimer",
                            args = mapOf(
                                Pair("[0]", currencySymbol ?: return),
                                Pair(
                                    "[1]",
                                    k5.c(
                                        accountBalance - fee - (
                                            idcTaxesValue?.let {
                                                (it * accountBalance)
                                                    .toBigDecimal()
                                                    .setScale(2, RoundingMode.UP)
                                                    .toDouble()
                                            } ?: 0.0
                                        )
                                    )
                                )
                            )
                        )?.let { (view as CalculatorActivity?)?.showAmountHelper(it, AndesAmountFieldState.b) }
                        (view as CalculatorActivity?)?.run { binding.continueButton.isEnabled = false }
                    }
                    ValidationCase.ABOVE_MAX      -> {
                        // The message shows validationMax from the state, and if that is null
                        // nothing is updated.
                        translate(
                            key = "cash_out_mla_calculator_max_reached_disclaimer",
                            args = mapOf(
                                Pair("[0]", currencySymbol ?: return),
                                Pair(
                                    "[1]",
                                    k5.c(validationMax ?: return)
                                )
                            )
                        )?.let { (view as CalculatorActivity?)?.showAmountHelper(it, AndesAmountFieldState.b) }
                        (view as CalculatorActivity?)?.run { binding.continueButton.isEnabled = false }
                    }
                    ValidationCase.BELOW_MINIMUM  -> {
                        // validationMin is cut to a whole number for display, so 10.5 is shown as
                        // 10.
                        translate(
                            key = "cash_out_mla_calculator_min_not_reached_disclaimer",
                            args = mapOf(
                                Pair("[0]", currencySymbol ?: return),
                                Pair("[1]", (validationMin ?: return).toInt().toString())
                            )
                        )?.let { (view as CalculatorActivity?)?.showAmountHelper(it, AndesAmountFieldState.b) }
                        (view as CalculatorActivity?)?.run { binding.continueButton.isEnabled = false }
                    }
                    ValidationCase.DEFAULT_VALUE  -> {
                        // The button is not changed here.
                        updateBalanceDisclaimer()
                    }
                }
            }
        }
    }
}
