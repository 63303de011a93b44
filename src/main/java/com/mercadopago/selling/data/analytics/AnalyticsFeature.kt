/*
 * Builds an AnalyticsModel by walking from the repository's SellingData through deviceModel and
 * poiModel to poi and poiType. It reports the outcome as a Result instead of throwing.
 * getAnalyticsFeature and getFeatureData return the same value.
 */
package com.mercadopago.selling.data.analytics

import com.mercadopago.selling.data.domain.exception.requireField
import com.mercadopago.selling.data.DataRepositoryMarker
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.domain.model.SellingFeature

class AnalyticsFeature(private val sellingDataSource: DataRepositoryMarker) : AnalyticsDataSource {

    private val feature: SellingFeature = SellingFeature.ANALYTICS
    override fun getSellingFeature(): SellingFeature {
        return feature
    }

    /**
     * Delegates straight to getFeatureData, so both entry points behave identically.
     */
    override fun getAnalyticsFeature(): Result<AnalyticsModel> = getFeatureData()

    override fun getFeatureData(): Result<AnalyticsModel> {
        // Any exception along the path, from the cast or from a !! on a null, becomes a failed
        // Result.
        return runCatching {
            // Each required field is validated by name before it is read
            val sellingData = (sellingDataSource as DefaultDataRepository).getSource()
            requireField(sellingData, "sellingData")
            val deviceModel = sellingData!!.deviceModel
            requireField(deviceModel, "deviceModel")
            val poiModel = deviceModel!!.poiModel
            requireField(poiModel, "poiModel")
            val poi = poiModel!!.poi
            requireField(poi, "poi")
            // poiType is read from poiModel, beside poi, rather than from poi itself.
            val poiType = poiModel.poiType
            requireField(poiType, "poiType")
            return Result.success(
                AnalyticsModel(
                    poi!!,
                    poiType!!,
                )
            )
        }
    }
}
