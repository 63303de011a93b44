/*
 * Pairs a selling feature with a fetch of the input for a patch payment, returned as a Result.
 */
package com.mercadopago.selling.data.plugin.unifiedpaymentv2.patch

import com.mercadopago.selling.data.domain.model.SellingFeature
import com.mercadopago.selling.data.domain.model.unifiedpaymentv2.PatchPaymentInput

/**
 * Implemented by UnifiedPaymentV2Patch.
 */
interface UnifiedPaymentV2PatchPlugin {
    val sellingFeature: SellingFeature

    fun getFeatureData(): Result<PatchPaymentInput>
}
