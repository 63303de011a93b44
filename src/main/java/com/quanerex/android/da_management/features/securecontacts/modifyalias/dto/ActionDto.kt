/*
 * Describes a screen action: its button title, the link passed on confirm, and its track. Any of
 * these may be null.
 */
package com.quanerex.android.da_management.features.securecontacts.modifyalias.dto

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

@Model
@Keep
data class ActionDto(
    val title: String?,
    val link: String?,
    val track: TrackDto?
)
