/*
 * Holds four optional string fields, each defaulting to null, so callers may set any subset.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.onboarding

data class UTMData(
    val utmSource: String? = null,
    val utmMedium: String? = null,
    val utmCampaign: String? = null,
    val fragmentUrlData: String? = null
)
