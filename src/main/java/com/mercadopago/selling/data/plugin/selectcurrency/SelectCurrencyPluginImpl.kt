package com.mercadopago.selling.data.plugin.selectcurrency

import com.google.android.gms.internal.mlkit_vision_face.h5
import com.mercadopago.selling.data.DataRepositoryMarker
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.domain.model.SellingFeature
import com.mercadopago.selling.data.domain.model.unifiedpaymentv2.model.Dcc

internal class SelectCurrencyPluginImpl(
    private val sellingDataSource: DataRepositoryMarker
) : SelectCurrencyPlugin, SelectCurrencyDataSource {

    override val sellingFeature: SellingFeature = SellingFeature.SELECT_CURRENCY

    /**
     * Recomputed on each read. Anything thrown while walking the nested fields becomes a failed
     * Result.
     */
    override val featureData: Result<Dcc>
        get() = runCatching {
            val sellingData = h5.b(this, (sellingDataSource as DefaultDataRepository).sellingData, "sellingData")
            val paymentModel = h5.b(this, sellingData.paymentModel, "paymentModel")
            val missingPaymentData = h5.b(this, paymentModel.missingPaymentData, "missingPaymentData")
            h5.b(this, missingPaymentData.dcc, "dcc")
        }


    /**
     * Does nothing when no selling data is stored. Only dynamicCurrencyConversion in controlModel
     * changes.
     */
    override fun setDccEnabled(enabled: Boolean) {
        val repository = sellingDataSource as DefaultDataRepository
        val sellingData = repository.sellingData ?: return
        repository.updateSellingData(
            sellingData.copy(controlModel = sellingData.controlModel.copy(dynamicCurrencyConversion = enabled)),
        )
    }
}
