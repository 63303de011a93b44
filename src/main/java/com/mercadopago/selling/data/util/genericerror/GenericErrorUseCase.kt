/*
 * Builds the data for the generic error screen from the generic error model stored under the
 * payment error model in the selling data repository. Each level of that path is checked by name
 * before it is read, and any exception comes back as a failed Result rather than being thrown.
 */
package com.mercadopago.selling.data.util.genericerror

import com.mercadopago.selling.data.domain.exception.requireField
import com.mercadopago.selling.data.DataRepositoryMarker
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.configuration.data.datasource.ConfigurationDataSource
import com.mercadopago.selling.data.domain.model.SellingFeature
import com.mercadopago.selling.data.domain.model.genericerror.GenericErrorModel

internal class GenericErrorUseCase(
    val sellingDataSource: DataRepositoryMarker,
    private val configurationDataSource: ConfigurationDataSource
) : GenericErrorDataSource {
    /**
     * Always reports GENERIC_ERROR as this source's selling feature.
     */
    override fun getSellingFeature(): SellingFeature = SellingFeature.GENERIC_ERROR

    override fun getFeatureData(): Result<GenericErrorModel> {
        return runCatching {
            // For any DataRepositoryMarker other than DefaultDataRepository, the cast throws
            // ClassCastException. runCatching returns that as Result.failure.
            val sellingDataSourceProxy = (sellingDataSource as DefaultDataRepository).source
            // Validates each required field by name before it is read
            requireField(sellingDataSourceProxy, "sellingData")
            val paymentErrorModel = sellingDataSourceProxy.paymentErrorModel
            requireField(paymentErrorModel, "paymentErrorModel")
            val genericErrorModel = paymentErrorModel.genericErrorModel
            requireField(genericErrorModel, "genericErrorModel")
            // Returns a new GenericErrorModel built from the stored one's fields instead of the
            // stored object.
            GenericErrorModel(genericErrorModel.errorType, genericErrorModel.screen, genericErrorModel.errorDetail)
        }
    }
}
