/*
 * Holds one labeled, optionally absent amount for a fee breakdown, with a sign symbol to show
 * before it.
 */
package com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.model

import java.math.BigDecimal

data class FeeBreakdownRowUiModel(
    val label: String,
    val amount: BigDecimal?,
    val prefix: Prefix
) {
    enum class Prefix(val symbol: String) {
        DEDUCT("-"),
        ADD("+"),
        NONE("")
    }
}
