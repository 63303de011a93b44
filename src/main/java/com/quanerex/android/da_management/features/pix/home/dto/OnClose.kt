/*
 * Wraps one optional TrackDto, which stays null when not supplied.
 */
package com.quanerex.android.da_management.features.pix.home.dto

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

@Model
@Keep
data class OnClose(
    val track: TrackDto? = null
)
