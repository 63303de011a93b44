/*
 * Holds the optional UTM data and URI that an onboarding request starts from.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.onboarding

import android.net.Uri

data class OnboardingRequest(
    val utmData: UtmData? = null,
    val uri: Uri? = null
)
