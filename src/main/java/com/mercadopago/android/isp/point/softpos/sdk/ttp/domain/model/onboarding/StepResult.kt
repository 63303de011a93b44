/*
 * Holds optional UTM data that a successful onboarding step can pass on.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.onboarding

data class StepResult(
    val utmData: UtmData? = null
)
