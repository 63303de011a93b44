/*
 * Buyer voucher print navigation, whose duration defaults to zero.
 */
package com.mercadopago.selling.unified.congrats.domain.model

data class PrintBuyerVoucher(
    val totalDuration: Long = 0L
) : CongratsNavigation
