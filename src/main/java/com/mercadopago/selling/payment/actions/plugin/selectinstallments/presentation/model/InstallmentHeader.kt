/*
 * Carries the installments screen title, which may be null.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.model

internal data class InstallmentHeader(
    val screenTitle: String?
)
