/*
 * Left part of a row; only installmentText is required, the rest default to null.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.model

import androidx.annotation.ColorInt

internal data class LeftContent(
    val installmentText: String,
    val amountText: String? = null,
    val subtitleText: String? = null,
    @ColorInt val subtitleColor: Int? = null
)
