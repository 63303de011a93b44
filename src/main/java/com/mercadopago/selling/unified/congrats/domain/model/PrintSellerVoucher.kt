/*
 * Seller voucher print navigation, shaped like PrintBuyerVoucher.
 */
package com.mercadopago.selling.unified.congrats.domain.model

data class PrintSellerVoucher(
    val totalDuration: Long = 0L
) : CongratsNavigation
