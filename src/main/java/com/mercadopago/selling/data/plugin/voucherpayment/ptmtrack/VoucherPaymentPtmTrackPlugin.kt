/*
 * Declares only the selling feature and no data accessor, unlike the other plugins.
 */
package com.mercadopago.selling.data.plugin.voucherpayment.ptmtrack

import com.mercadopago.selling.data.domain.model.SellingFeature

/**
 * Implemented by PtmTrackPlugin.
 */
interface VoucherPaymentPtmTrackPlugin {
    val sellingFeature: SellingFeature
}
