/*
 * Right part of a row, holding one text that may be null.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.model

internal data class RightContent(
    val text: String?
)
