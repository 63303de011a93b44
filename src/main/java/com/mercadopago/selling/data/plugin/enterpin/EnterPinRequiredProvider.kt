/*
 * Reports whether the current sale needs a PIN, read from the control model. A missing flag yields
 * a failed Result rather than defaulting to false.
 */
package com.mercadopago.selling.data.plugin.enterpin

import com.mercadopago.selling.data.domain.exception.requireField
import com.mercadopago.selling.data.DataRepositoryMarker
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.domain.model.SellingFeature

internal class EnterPinRequiredProvider(
    private val sellingDataSource: DataRepositoryMarker
) : EnterPinPlugin {

    override val sellingFeature = SellingFeature.ENTER_PIN

    override fun getFeatureData(): Result<Boolean> {
        return runCatching {
            val sellingData = requireField((sellingDataSource as DefaultDataRepository).source, "sellingData")
            // The failure message names the missing field.
            val isPinRequired = requireField(sellingData.controlModel.isPinRequired, "isPinRequired")
            isPinRequired
        }
    }
}
