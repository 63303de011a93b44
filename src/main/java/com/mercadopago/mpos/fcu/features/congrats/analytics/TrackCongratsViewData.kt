/*
 * Holds the values reported with a congrats view event; only paymentId and paymentMethod lack
 * defaults.
 */
package com.mercadopago.mpos.fcu.features.congrats.analytics

data class TrackCongratsViewData(
    val paymentId: Long,
    val paymentMethod: String?,
    val poiId: String? = null,
    val poiType: String? = null,
    val poiName: String? = null,
    val utmSource: String? = null,
    val utmMedium: String? = null,
)
