/*
 * Pairs the primary button's label with its deeplink; either may be null.
 */
package com.quanerex.android.mp_home.home.data.remote.model.coachmark

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class CoachmarkPrimaryButtonResponse(
    val label: String?,
    val deeplink: String?
)
