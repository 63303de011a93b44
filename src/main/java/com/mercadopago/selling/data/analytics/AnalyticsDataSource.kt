package com.mercadopago.selling.data.analytics

/**
 * The selling data that analytics events carry (the point of interaction and its type).
 * AnalyticsFeature reads it from the selling data source.
 */
interface AnalyticsDataSource : AnalyticsRepository {
    fun getAnalyticsFeature(): Result<AnalyticsModel>
}
