/*
 * Carries a nullable navigation type and deeplink string.
 */
package com.quanerex.android.demandcore.buynow.data.dto

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class BuyNowNavigationDTO(
    val type: String?,
    val deeplink: String?,
)
