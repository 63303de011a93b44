/*
 * Supplies the document-amount part of the selling configuration under the configuration feature
 * key. getFeatureData reads the selling data from the default data repository, steps into its
 * configuration and wraps the document amount model. A failed cast, missing selling data or a
 * missing amount model comes back as a failed Result.
 */
package com.mercadopago.selling.data.configuration.data.repository

import com.mercadopago.selling.data.domain.exception.requireField
import com.mercadopago.selling.data.DataRepositoryMarker
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.configuration.domain.repository.DocumentAmountRepository
import com.mercadopago.selling.data.domain.model.SellingFeature
import com.mercadopago.selling.data.domain.model.sellingconfiguration.DocumentAmountInput

internal class DocumentAmountRepositoryImpl(
    private val sellingDataSource: DataRepositoryMarker,
) : DocumentAmountRepository {

    private val feature = SellingFeature.CONFIGURATION

    override fun getSellingFeature(): SellingFeature = feature

    override fun getFeatureData(): Result<DocumentAmountInput> {
        return runCatching {
            // Each required value is validated by its field name before it is used
            val sellingData = (sellingDataSource as DefaultDataRepository).source
            requireField(sellingData, "sellingData")
            val configuration = sellingData!!.configuration
            // A null configuration and a null amount model both reach this one check, so either
            // case is reported as documentAmountModel.
            val amounts = configuration?.documentAmountModel
            requireField(amounts, "documentAmountModel")
            return@runCatching DocumentAmountInput(documentAmount = amounts!!)
        }
    }
}
