/*
 * Exposes the dynamic financing feature and, through a function call, its business rule as a
 * Result.
 */
package com.mercadopago.selling.data.plugin.dynamicfinancing

import com.mercadopago.selling.data.domain.model.SellingFeature
import com.mercadopago.selling.data.domain.model.dynamicfinancing.DynamicFinancingBusinessRule

/**
 * Implemented by DynamicFinancingProvider.
 */
interface DynamicFinancingPlugin {
    val sellingFeature: SellingFeature

    /**
     * Unlike the plugins with a featureData property, this data comes from a method call.
     */
    fun getFeatureData(): Result<DynamicFinancingBusinessRule>
}
