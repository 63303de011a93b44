/*
 * Contract for one selling feature and a fetch of its data.
 */
package com.mercadopago.selling.data.plugin.ptmtrack

import com.mercadopago.selling.data.domain.model.SellingFeature

/**
 * Implemented by PtmTrackIdentifierImpl.
 */
interface PtmTrackStepPlugin {
    val feature: SellingFeature

    /**
     * A success may carry null rather than a Long.
     */
    fun getFeatureData(): Result<Long?>
}
