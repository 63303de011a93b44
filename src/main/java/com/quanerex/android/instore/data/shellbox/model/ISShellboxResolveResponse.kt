/*
 * Holds the result of a resolve: screens, deep link, mobile action, checkout data and required
 * actions.
 */
package com.quanerex.android.instore.data.shellbox.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Every field is nullable; additionalInfo and trackingInfo default to null, so they can be left
 * out.
 */
@Model
data class ISShellboxResolveResponse(
    val id: String?,
    val screensInfo: ISShellboxScreensInfo?,
    val deepLink: String?,
    val mobileAction: ISShellboxLocalMobileAction?,
    val checkoutData: ISShellboxCheckoutPayload?,
    val requiredActions: List<ISShellboxLocalRequiredAction>?,
    val additionalInfo: ISShellboxAdditionalInfo? = null,
    val trackingInfo: ISShellboxTrackingPayload? = null
)
