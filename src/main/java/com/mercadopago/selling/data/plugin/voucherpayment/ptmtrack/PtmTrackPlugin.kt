/*
 * Declares the PTM track plugin for voucher payments, tagged SellingFeature.PTM_TRACK; it stores
 * no data source and its companion object is empty.
 */
package com.mercadopago.selling.data.plugin.voucherpayment.ptmtrack

import com.mercadopago.selling.data.DataRepositoryMarker
import com.mercadopago.selling.data.domain.model.SellingFeature

internal class PtmTrackPlugin(
    sellingDataSource: DataRepositoryMarker
) : VoucherPaymentPtmTrackPlugin {

    override val sellingFeature = SellingFeature.PTM_TRACK

    companion object
}
