/*
 * Describes a swipe action by an optional icon and optional tracking data, both nullable and with
 * no defaults.
 */
package com.quanerex.android.da_management.features.securecontacts.home.dto

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

@Model
@Keep
data class SwipeAction(
    val icon: String?,
    val track: TrackDto?
)
