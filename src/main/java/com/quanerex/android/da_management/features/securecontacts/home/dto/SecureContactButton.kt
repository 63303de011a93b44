/*
 * Holds the optional title, value, icon and tracking data for one button, and every field may be
 * null.
 */
package com.quanerex.android.da_management.features.securecontacts.home.dto

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

@Model
@Keep
data class SecureContactButton(
    val title: String?,
    val value: String?,
    val icon: String?,
    val track: TrackDto?
)
