/*
 * Holds optional UTM data and a Uri, both null by default, so a request may carry neither.
 */
package com.mercadopago.android.isp.point.softpos.features.onboarding.domain.model

import android.net.Uri

data class OnboardingRequest(
    val utmData: UtmData? = null,
    val uri: Uri? = null,
)
