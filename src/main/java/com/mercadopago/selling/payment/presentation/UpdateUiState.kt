/*
 * Wraps a PaymentUiState so the fragment updates the title and toolbar.
 */
package com.mercadopago.selling.payment.presentation

internal data class UpdateUiState(val state: PaymentUiState): PaymentPresentationListener
