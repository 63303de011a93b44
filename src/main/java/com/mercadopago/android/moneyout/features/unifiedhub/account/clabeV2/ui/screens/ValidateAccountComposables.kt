/*
 * Holds a composable content lambda that takes the validate-account UI state; its body is empty,
 * so it draws nothing.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.ui.screens

import androidx.compose.runtime.Composable
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount.ValidateAccountUiState

internal object ValidateAccountComposables {
    val contentLambda: @Composable (ValidateAccountUiState) -> Unit = {
    }
}
