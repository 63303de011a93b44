/*
 * Carries toolbar state, which the fragment applies when showToolbar is set.
 */
package com.mercadopago.selling.cash.payment.presentation

import com.mercadopago.selling.payment.presentation.PaymentUiState

internal data class UpdateUiState(
    val state: PaymentUiState
) : CashPaymentAction
