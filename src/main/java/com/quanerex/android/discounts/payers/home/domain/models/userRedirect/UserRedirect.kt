/*
 * Pairs a deeplink string with the UserRedirectStyle used to present it.
 */
package com.quanerex.android.discounts.payers.home.domain.models.userRedirect

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class UserRedirect(
    val deeplink: String,
    val style: UserRedirectStyle
)
