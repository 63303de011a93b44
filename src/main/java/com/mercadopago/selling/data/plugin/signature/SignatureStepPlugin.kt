package com.mercadopago.selling.data.plugin.signature

import com.mercadopago.selling.data.domain.model.SellingFeature

/**
 * Implemented by SignatureStepImpl.
 */
interface SignatureStepPlugin {
    val sellingFeature: SellingFeature

    val featureData: Result<SignatureInput>
}
