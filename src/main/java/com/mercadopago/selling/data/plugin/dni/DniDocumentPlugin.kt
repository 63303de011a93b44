/*
 * Builds the DocumentInput for the document step from two sources: the selling data repository and
 * the configuration data source, each cast to its default implementation. Each read of featureData
 * walks the models in a fixed order, and the first null met ends the run, so the failure names
 * that step. Any exception, including a failed cast, is captured by runCatching as a failed
 * Result.
 */
package com.mercadopago.selling.data.plugin.dni

import com.mercadopago.selling.data.domain.exception.requireField
import com.mercadopago.selling.data.DataRepositoryMarker
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.configuration.data.datasource.ConfigurationDataSource
import com.mercadopago.selling.data.configuration.data.datasource.DefaultConfigurationDataSource
import com.mercadopago.selling.data.domain.model.SellingFeature
import com.mercadopago.selling.data.domain.model.dni.DocumentInput

class DniDocumentPlugin(
    private val sellingDataSource: DataRepositoryMarker,
    private val configurationDataSource: ConfigurationDataSource,
) : DniStepPlugin {

    override val sellingFeature = SellingFeature.DOCUMENTATION_PLUGIN

    override val featureData: Result<DocumentInput>?
        get() = runCatching {
            // Each required field is validated by name before it is used.
            val sellingDataModel = (sellingDataSource as DefaultDataRepository).getSource()
            requireField(sellingDataModel, "sellingData")
            val configurationDataModel =
                (configurationDataSource as DefaultConfigurationDataSource).getConfigurationModel()
            requireField(configurationDataModel, "configurationData")
            val configuration = configurationDataModel!!.configuration
            requireField(configuration, "configuration")
            val paymentModel = sellingDataModel!!.paymentModel
            requireField(paymentModel, "paymentModel")
            val paymentMethodModel = paymentModel!!.paymentMethodModel
            requireField(paymentMethodModel, "paymentsMethodModel")
            // No !! is needed on paymentModel here because the earlier paymentModel!! smart-casts
            // it to non-null.
            val paymentIdsModel = paymentModel.paymentIdsModel
            requireField(paymentIdsModel, "paymentsIdsModel")
            val platform = configuration!!.platform
            requireField(platform, "platform")
            // sellerDocument is not passed to requireField, so its value goes to DocumentInput
            // unchecked.
            val documentType = paymentMethodModel!!.sellerDocument
            val sessionId = paymentIdsModel!!.sessionId
            requireField(sessionId, "sessionId")
            val deviceModel = sellingDataModel.deviceModel
            requireField(deviceModel, "deviceModel")
            val poiModel = deviceModel!!.poiModel
            requireField(poiModel, "poiModel")

            // Each !! here follows a check above, so only non-null values reach the constructor.
            DocumentInput(
                platformId = platform!!,
                documentType = documentType,
                sessionId = sessionId!!,
                poiModel = poiModel!!,
            )
        }
}
