/*
 * Carries the inputs to trackCongratsView; every field except paymentId and paymentMethod defaults
 * to null.
 */
package com.mercadopago.android.isp.point.commons.presentation.congrats.analytics

data class TrackCongratsViewData(
    val paymentId: Long,
    val paymentMethod: String?,
    val poiId: String? = null,
    val poiType: String? = null,
    val poiName: String? = null,
    val sdk: String? = null
)
