/*
 * Tooltip content from JSON: icon, description, tracking data and an action list, each null when
 * absent.
 */
package com.quanerex.android.da_management.commons.entities

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class RemoteTooltipInfo(
    val icon: String? = null,
    val description: String? = null,
    val track: RemoteTrack? = null,
    val actions: List<RemoteAction>? = null
)
