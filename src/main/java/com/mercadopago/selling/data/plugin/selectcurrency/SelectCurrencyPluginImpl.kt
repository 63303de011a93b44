/*
 * Serves the currency-selection step. featureData returns the dcc offer found in the missing
 * payment data, and setDccEnabled records the given flag in the control model of the shared
 * selling data.
 */
package com.mercadopago.selling.data.plugin.selectcurrency

import com.mercadopago.selling.data.domain.exception.requireField
import com.mercadopago.selling.data.DataRepositoryMarker
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.domain.model.SellingFeature
import com.mercadopago.selling.data.domain.model.unifiedpaymentv2.model.Dcc

internal class SelectCurrencyPluginImpl(
    private val sellingDataSource: DataRepositoryMarker
) : SelectCurrencyPlugin, SelectCurrencyDataSource {

    override val sellingFeature: SellingFeature = SellingFeature.SELECT_CURRENCY

    override val featureData: Result<Dcc>
        get() = runCatching {
            val sellingData = requireField((sellingDataSource as DefaultDataRepository).sellingData, "sellingData")
            val paymentModel = requireField(sellingData.paymentModel, "paymentModel")
            val missingPaymentData = requireField(paymentModel.missingPaymentData, "missingPaymentData")
            // The dcc value itself becomes the Result, and a missing level anywhere on the path
            // fails it through runCatching.
            requireField(missingPaymentData.dcc, "dcc")
        }


    override fun setDccEnabled(enabled: Boolean) {
        val repository = sellingDataSource as DefaultDataRepository
        // With no selling data the call does nothing. Otherwise only the dynamicCurrencyConversion
        // flag in controlModel changes.
        val sellingData = repository.sellingData ?: return
        repository.updateSellingData(
            sellingData.copy(controlModel = sellingData.controlModel.copy(dynamicCurrencyConversion = enabled)),
        )
    }
}
