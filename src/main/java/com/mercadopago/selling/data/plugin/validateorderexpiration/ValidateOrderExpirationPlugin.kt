/*
 * Exposes the order expiration feature and its data.
 */
package com.mercadopago.selling.data.plugin.validateorderexpiration

import com.mercadopago.selling.data.domain.model.SellingFeature

/**
 * Implemented by ValidateOrderExpirationPlugin2.
 */
interface ValidateOrderExpirationPlugin {
    val sellingFeature: SellingFeature

    /**
     * The success value is untyped and may be null.
     */
    val featureData: Result<Any?>
}
