/*
 * Exposes the voucher payment feature and its untyped, nullable data as a Result.
 */
package com.mercadopago.selling.data.plugin.voucherpayment

import com.mercadopago.selling.data.domain.model.SellingFeature

/**
 * Implemented by VoucherPaymentPlugin2.
 */
interface VoucherPaymentPlugin {
    val sellingFeature: SellingFeature

    val featureData: Result<Any?>
}
