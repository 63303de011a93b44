package com.mercadopago.selling.data.plugin.cancelpayment

import com.mercadopago.selling.data.domain.model.SellingFeature

/**
 * Implemented by CancelPaymentPlugin2. Its feature data (getFeatureData) comes from
 * CancelPaymentPluginRepository, as the cancel rule and use case read it.
 */
interface CancelPaymentPlugin : CancelPaymentPluginRepository {
    val sellingFeature: SellingFeature
}
