/*
 * A serializable data holder for an action: its type and value strings, with an optional icon and
 * tracking data, all nullable.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.domain.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Keep
@Model
data class ActionModel(
    val icon: IconModel?,
    val type: String?,
    val value: String?,
    val track: TrackModel?,
) : Serializable
