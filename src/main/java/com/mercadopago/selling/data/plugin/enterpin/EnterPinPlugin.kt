/*
 * Answers a yes-or-no question through a Result; EnterPinPluginImpl delegates both members to
 * EnterPinRequiredProvider.
 */
package com.mercadopago.selling.data.plugin.enterpin

import com.mercadopago.selling.data.domain.model.SellingFeature

/**
 * Implemented by EnterPinRequiredProvider.
 */
interface EnterPinPlugin {
    val sellingFeature: SellingFeature

    fun getFeatureData(): Result<Boolean>
}
