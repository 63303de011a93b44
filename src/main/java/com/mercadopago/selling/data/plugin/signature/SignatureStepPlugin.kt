/*
 * Exposes the selling feature of a signature step and its SignatureInput, read as a property that
 * returns a Result.
 */
package com.mercadopago.selling.data.plugin.signature

import com.mercadopago.selling.data.domain.model.SellingFeature
import com.mercadopago.selling.data.domain.model.signature.SignatureInput

/**
 * Implemented by SignatureStepImpl.
 */
interface SignatureStepPlugin {
    val sellingFeature: SellingFeature

    val featureData: Result<SignatureInput>
}
