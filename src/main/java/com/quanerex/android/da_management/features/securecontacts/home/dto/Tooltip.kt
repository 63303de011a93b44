/*
 * Tooltip model with the same fields as TooltipDto. Every field is optional and defaults to null,
 * so any subset can be passed, but the class has no Parcel support.
 */
package com.quanerex.android.da_management.features.securecontacts.home.dto

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

@Model
@Keep
data class Tooltip(
    val icon: String? = null,
    val title: String? = null,
    val description: String? = null,
    val track: TrackDto? = null
)
