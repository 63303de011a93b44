/*
 * Supplies the cancel-payment feature with its input by walking the injected data repository from
 * its selling data, through the payment model and its integration fields, down to the reference,
 * which it wraps in a CancelPaymentInput.
 */
package com.mercadopago.selling.data.plugin.cancelpayment

import com.mercadopago.selling.data.domain.exception.requireField
import com.mercadopago.selling.data.DataRepositoryMarker
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.domain.model.SellingFeature
import com.mercadopago.selling.data.domain.model.cancelpayment.CancelPaymentInput

class CancelPaymentPlugin2(private val sellingDataSource: DataRepositoryMarker): CancelPaymentPlugin,
    DefaultCancelPaymentPluginRepository {

    override val dataRepository: DataRepositoryMarker
        get() = sellingDataSource



    override val sellingFeature: SellingFeature
        get() = SellingFeature.CANCEL_PAYMENT

    /**
     * Recomputed on every call, and any exception becomes a failed Result instead of propagating.
     */
    override fun getFeatureData(): Result<CancelPaymentInput> =
        runCatching {
            // The cast throws a ClassCastException, caught by runCatching, when the repository is
            // any other DataRepositoryMarker implementation.
            val sellingData = (sellingDataSource as DefaultDataRepository).source
            // Each value is passed to requireField before the next one is read from it, so the
            // checks must stay in this order.
            requireField(sellingData, "sellingData")
            val paymentModel = sellingData.paymentModel
            requireField(paymentModel, "paymentModel")
            val integrationFieldsModel = paymentModel.integrationFieldsModel
            requireField(integrationFieldsModel, "integrationFieldsModel")
            val reference = integrationFieldsModel.reference
            requireField(reference, "reference")

            CancelPaymentInput(reference)
        }
}
