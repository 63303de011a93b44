/*
 * Supplies the PTM_TRACK feature with the payment id taken from the selling data. getFeatureData
 * runs inside runCatching, so an exception from the cast or from requireField comes back as a
 * failed Result, while a missing payment response gives a successful null.
 */
package com.mercadopago.selling.data.plugin.ptmtrack

import com.mercadopago.selling.data.domain.exception.requireField
import com.mercadopago.selling.data.DataRepositoryMarker
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.domain.model.SellingFeature

class PtmTrackIdentifierImpl(
    private val sellingDataSource: DataRepositoryMarker
) : PtmTrackStepPlugin {

    override val feature: SellingFeature = SellingFeature.PTM_TRACK

    override fun getFeatureData(): Result<Long?> = runCatching {
        val sellingData = requireField((sellingDataSource as DefaultDataRepository).sellingData, "sellingData")
        sellingData.paymentResponseModel?.paymentId
    }

}
