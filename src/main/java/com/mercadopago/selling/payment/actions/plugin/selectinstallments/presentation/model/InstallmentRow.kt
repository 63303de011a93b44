/*
 * One mapped row: optional right content, required left content.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.model

internal data class InstallmentRow(
    val rightContent: RightContent?,
    val leftContent: LeftContent
)
