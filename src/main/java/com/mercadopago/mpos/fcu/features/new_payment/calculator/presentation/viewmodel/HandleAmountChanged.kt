/*
 * Validates a typed amount against the repository's minimum and maximum and maps the result to a
 * display model. It then copies that model into the UI state along with the text as shown. Amounts
 * below the minimum or above the maximum set the error flag. Only a valid amount carries a digit
 * limit.
 */
package com.mercadopago.mpos.fcu.features.new_payment.calculator.presentation.viewmodel

import com.mercadopago.mpos.fcu.AppStrings
import com.mercadopago.mpos.fcu.features.new_payment.calculator.domain.model.AmountAboveMaximum
import com.mercadopago.mpos.fcu.features.new_payment.calculator.domain.model.AmountBelowMinimum
import com.mercadopago.mpos.fcu.features.new_payment.calculator.domain.model.ValidAmount
import com.mercadopago.mpos.fcu.features.new_payment.calculator.presentation.model.CalculatorDisplayModel
import java.math.BigDecimal
import kotlinx.coroutines.flow.update

internal suspend fun CalculatorViewModel.handleAmountChanged(amount: String, displayAmount: String) {
    val repository = dependencies.calculatorUseCase.repository
    val minAmount = repository.getMinAmount(false)
    val maxAmount = repository.getMaxAmount(false)

    // A comma decimal separator becomes a dot, and text that still doesn't parse counts as zero:
    // "12,5" gives 12.5, and "abc" gives 0.
    val enteredAmount = amount.replace(",", ".").toBigDecimalOrNull() ?: BigDecimal.ZERO

    val validationResult = when {
        enteredAmount < minAmount -> AmountBelowMinimum(minAmount, enteredAmount)
        enteredAmount > maxAmount -> AmountAboveMaximum(maxAmount, enteredAmount)
        else -> {
            // The digit limit is the maximum's digit count plus two: a maximum of 5000.00 has 6
            // digits, so the limit is 8.
            val digitsOnly = maxAmount.toPlainString().filter { it.isDigit() }
            ValidAmount(enteredAmount, digitsOnly.length + 2, maxAmount)
        }
    }

    val displayModel = when (validationResult) {
        is AmountBelowMinimum ->
            CalculatorDisplayModel(isError = true, amount = validationResult.amount, maxAmount = validationResult.minimum, isValid = false)
        is AmountAboveMaximum ->
            CalculatorDisplayModel(isError = true, amount = validationResult.amount, maxAmount = validationResult.maximum, isValid = false, errorRes = AppStrings.mpos_fcu_calculator_above_max_error_message)
        is ValidAmount ->
            CalculatorDisplayModel(amount = validationResult.amount, maxAmount = validationResult.maximum, isValid = true, maxDigits = validationResult.digitCount)
    }

    // When maxDigits is missing, the previous limit stays, so the error cases keep it. A missing
    // maxAmount becomes zero.
    _uiState.update {
        _uiState.value.copy(
            amount = displayModel.amount,
            displayAmount = displayAmount,
            isError = displayModel.isError,
            errorRes = displayModel.errorRes,
            maxAmount = displayModel.maxAmount ?: BigDecimal.ZERO,
            maxDigits = displayModel.maxDigits ?: _uiState.value.maxDigits
        )
    }
}
