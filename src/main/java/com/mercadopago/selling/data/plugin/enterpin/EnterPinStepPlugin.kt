/*
 * Gives the enter-PIN step's feature and the input that step needs, as a Result.
 */
package com.mercadopago.selling.data.plugin.enterpin

import com.mercadopago.selling.data.domain.model.SellingFeature
import com.mercadopago.selling.data.domain.model.enterpin.EnterPinInput

/**
 * Implemented by EnterPinInfoProvider.
 */
interface EnterPinStepPlugin {
    val sellingFeature: SellingFeature

    /**
     * Separate from EnterPinPlugin's Boolean: this returns the full step input.
     */
    fun getFeatureData(): Result<EnterPinInput>
}
