/*
 * Gives the PTM track feature, named feature here rather than sellingFeature, and a payment event
 * model as a Result.
 */
package com.mercadopago.selling.data.plugin.ptmtrack

import com.mercadopago.selling.data.domain.model.SellingFeature
import com.mercadopago.selling.data.domain.model.ptmtrack.BasePaymentEventModel

/**
 * Implemented by PtmTrackPluginImpl.
 */
interface PtmTrackPlugin {
    val feature: SellingFeature

    fun getFeatureData(): Result<BasePaymentEventModel>
}
