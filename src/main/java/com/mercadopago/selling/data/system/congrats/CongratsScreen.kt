/*
 * Exposes the congrats screen's selling feature and its data, which is non-null but untyped.
 */
package com.mercadopago.selling.data.system.congrats

import com.mercadopago.selling.data.domain.model.SellingFeature

/**
 * Implemented by CongratsSystem.
 */
interface CongratsScreen {
    val sellingFeature: SellingFeature

    val featureData: Result<Any>
}
