/*
 * Assembles the client information for the system-information feature from two shared sources: the
 * selling data held by the default data repository and the configuration model held by the default
 * configuration data source. getFeatureData casts both injected sources to those implementations,
 * checks each nested value it needs and then builds the model. runCatching turns a failed cast,
 * check or null assertion into a failed Result instead of a thrown exception.
 */
package com.mercadopago.selling.data.clientinformation

import com.mercadopago.selling.data.domain.exception.requireField
import com.mercadopago.selling.data.DataRepositoryMarker
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.configuration.data.datasource.ConfigurationDataSource
import com.mercadopago.selling.data.configuration.data.datasource.DefaultConfigurationDataSource
import com.mercadopago.selling.data.domain.model.ClientInformationModel
import com.mercadopago.selling.data.domain.model.SellingFeature

internal class SystemInformationRepositoryImpl(
    private val sellingDataSource: DataRepositoryMarker,
    private val configurationDataSource: ConfigurationDataSource
) : ClientInformationRepository {

    private val feature = SellingFeature.SYSTEM_INFORMATION

    override fun getSellingFeature(): SellingFeature = feature

    override fun getFeatureData(): Result<ClientInformationModel> {
        // The checks run in a fixed order, so when several values are missing the earliest one
        // fails first: with both deviceModel and the configuration absent, deviceModel is the
        // field named.
        return runCatching {
            // Each required value is validated by its field name before it is used
            val sellingData = (sellingDataSource as DefaultDataRepository).source
            requireField(sellingData, "sellingData")
            val deviceModel = sellingData!!.deviceModel
            requireField(deviceModel, "deviceModel")
            // This cast throws if any other ConfigurationDataSource implementation is injected,
            // and the exception ends up in the failed Result.
            val configurationModel = (configurationDataSource as DefaultConfigurationDataSource).configurationModel
            requireField(configurationModel, "configurationData")
            val poiModel = deviceModel!!.poiModel
            requireField(poiModel, "poiModel")
            val siteId = sellingData.siteModel.siteId
            val poiType = poiModel!!.poiType
            requireField(poiType, "poiType")
            // The os is always "android"; the other fields come from the values checked above:
            // the POI type is the device id, the platform the client id.
            ClientInformationModel(
                siteId = siteId,
                deviceId = poiType!!,
                clientId = configurationModel!!.configuration.platform,
                os = "android",
                operationMode = configurationModel.configuration.operationMode
            )
        }
    }

    companion object
}
