package com.mercadopago.selling.data.plugin.dni

import com.google.android.gms.internal.mlkit_vision_face.h5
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

    /**
     * Recomputed on each read. Either cast failing, or any null step in the chain, ends as a
     * failed Result; configuration is read before payment data.
     */
    override val featureData: Result<DocumentInput>?
        get() = runCatching {
            // Each required field is validated by name before it is used.
            val sellingDataModel = (sellingDataSource as DefaultDataRepository).getSource()
            h5.b(this, sellingDataModel, "sellingData")
            val configurationDataModel =
                (configurationDataSource as DefaultConfigurationDataSource).getConfigurationModel()
            h5.b(this, configurationDataModel, "configurationData")
            val configuration = configurationDataModel!!.configuration
            h5.b(this, configuration, "configuration")
            val paymentModel = sellingDataModel!!.paymentModel
            h5.b(this, paymentModel, "paymentModel")
            val paymentMethodModel = paymentModel!!.paymentMethodModel
            h5.b(this, paymentMethodModel, "paymentsMethodModel")
            // paymentModel was already forced non-null above, so no !! is needed on it here.
            val paymentIdsModel = paymentModel.paymentIdsModel
            h5.b(this, paymentIdsModel, "paymentsIdsModel")
            val platform = configuration!!.platform
            h5.b(this, platform, "platform")
            // sellerDocument gets no check and no !!, so it reaches DocumentInput as read.
            val documentType = paymentMethodModel!!.sellerDocument
            val sessionId = paymentIdsModel!!.sessionId
            h5.b(this, sessionId, "sessionId")
            val deviceModel = sellingDataModel.deviceModel
            h5.b(this, deviceModel, "deviceModel")
            val poiModel = deviceModel!!.poiModel
            h5.b(this, poiModel, "poiModel")

            DocumentInput(
                platformId = platform!!,
                documentType = documentType,
                sessionId = sessionId!!,
                poiModel = poiModel!!,
            )
        }
}
