/*
 * Declares only the selling feature, with no data accessor here.
 */
package com.mercadopago.selling.data.plugin.voucherpayment

import com.mercadopago.selling.data.domain.model.SellingFeature

/**
 * Implemented by VoucherPaymentFeature.
 */
interface VoucherPaymentStepPlugin {
    val sellingFeature: SellingFeature
}
