/*
 * Carries the two non-null strings that AnalyticsFeature extracts from the device's poiModel.
 */
package com.mercadopago.selling.data.analytics

data class AnalyticsModel(
    val poi: String,
    val poiType: String
)
