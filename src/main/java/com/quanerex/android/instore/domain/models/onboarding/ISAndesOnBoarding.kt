/*
 * Holds an onboarding screen's configuration: content and background types, dismiss and indicator
 * flags, ordered pages, a shared footer and tracking data, with every field nullable and
 * defaulting to null.
 */
package com.quanerex.android.instore.domain.models.onboarding

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore.commons.models.tracking.ISTrackingInfo
import java.io.Serializable

@Model
data class ISAndesOnBoarding(
    val contentType: ISOnboardingContentType? = null,
    val backgroundType: ISOnboardingBackgroundType? = null,
    val dismissible: Boolean? = null,
    val showViewIndicator: Boolean? = null,
    val pages: List<ISOnboardingPage>? = null,
    val footer: ISAndesFixedFooter? = null,
    val trackingInfo: ISTrackingInfo? = null
) : Serializable {

    companion object {
        /**
         * Compile-time key string, reachable without an instance.
         */
        const val ONBOARDING_PARAM = "screen_config"
    }
}
