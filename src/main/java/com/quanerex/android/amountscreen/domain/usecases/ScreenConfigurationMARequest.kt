package com.quanerex.android.amountscreen.domain.usecases

/**
 * The amount_screen mobile action's parameters, as read from its deeplink: screenConfigJson and
 * mobileActionJson are still raw JSON, parsed by FetchScreenConfigurationMA.
 */
data class ScreenConfigurationMARequest(
    val flow: String?,
    val topic: String?,
    val callbackUrl: String?,
    val screenConfigJson: String?,
    val mobileActionJson: String?
)
