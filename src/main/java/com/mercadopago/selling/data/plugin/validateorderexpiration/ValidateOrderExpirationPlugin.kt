package com.mercadopago.selling.data.plugin.validateorderexpiration

import com.mercadopago.selling.data.domain.model.SellingFeature

/**
 * Implemented by ValidateOrderExpirationPlugin2. Its feature data (getFeatureData) comes from
 * ValidateOrderExpirationPluginRepository, as the expiration rule and use case read it.
 */
interface ValidateOrderExpirationPlugin : ValidateOrderExpirationPluginRepository {
    val sellingFeature: SellingFeature
}
