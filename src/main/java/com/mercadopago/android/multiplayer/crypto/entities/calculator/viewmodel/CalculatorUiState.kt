/*
 * Closed set of four calculator screen states; because the class is sealed, a when over it needs
 * no else branch.
 */
package com.mercadopago.android.multiplayer.crypto.entities.calculator.viewmodel

internal sealed class CalculatorUiState {
    data class ShowAccountBalance(
        val localBalanceLabel: String,
        val cryptoBalanceLabel: String
    ) : CalculatorUiState()

    data class ShowExchangeRate(
        val enableButton: Boolean
    ) : CalculatorUiState()

    /**
     * Only this state carries a nullable field: trackMessage may be null, so consumers must handle
     * its absence.
     */
    data class ShowCapError(
        val balanceLabel: String,
        val enableButton: Boolean,
        val trackMessage: String?
    ) : CalculatorUiState()

    data class ShowAmbiguousUser(
        val message: String,
        val helpLabel: String
    ) : CalculatorUiState()
}
