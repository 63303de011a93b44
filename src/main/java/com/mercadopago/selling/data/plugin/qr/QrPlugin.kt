/*
 * Pairs the selling feature with a method that fetches QR payment input wrapped in Result.
 */
package com.mercadopago.selling.data.plugin.qr

import com.mercadopago.selling.data.domain.model.SellingFeature
import com.mercadopago.selling.data.domain.model.qr.QrPaymentInput

/**
 * Implemented by QrPaymentPlugin.
 */
interface QrPlugin {
    val sellingFeature: SellingFeature

    fun getFeatureData(): Result<QrPaymentInput>
}
