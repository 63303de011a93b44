/*
 * Exposes only the selling feature the CVV plugin stands for.
 */
package com.mercadopago.selling.data.plugin.cvv

import com.mercadopago.selling.data.domain.model.SellingFeature

/**
 * Implemented by CardValidationPlugin.
 */
interface CvvPlugin {
    val sellingFeature: SellingFeature
}
