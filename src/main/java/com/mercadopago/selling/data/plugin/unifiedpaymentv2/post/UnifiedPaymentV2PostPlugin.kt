/*
 * Pairs a selling feature with a fetch of the input for posting a v2 unified payment, returned as
 * a Result.
 */
package com.mercadopago.selling.data.plugin.unifiedpaymentv2.post

import com.mercadopago.selling.data.domain.model.SellingFeature
import com.mercadopago.selling.data.domain.model.unifiedpaymentv2.PostUnifiedPaymentV2Input

/**
 * Implemented by UnifiedPaymentV2PostPayment.
 */
interface UnifiedPaymentV2PostPlugin {
    val sellingFeature: SellingFeature

    fun getFeatureData(): Result<PostUnifiedPaymentV2Input>
}
