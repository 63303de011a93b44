/*
 * Popup data from JSON: message, type, duration and hierarchy as raw strings, plus tracking data.
 */
package com.quanerex.android.da_management.commons.entities

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class RemotePopup(
    val message: String? = null,
    val track: RemoteTrack? = null,
    val type: String? = null,
    val duration: String? = null,
    val hierarchy: String? = null
)
