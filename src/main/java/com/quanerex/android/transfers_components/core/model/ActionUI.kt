/*
 * Serializable model pairing an optional icon and tracking data with a type and value string; any
 * field may be null.
 */
package com.quanerex.android.transfers_components.core.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.transfers_components.core.model.ui.TrackUI
import java.io.Serializable

@Keep
@Model
data class ActionUI(
    val icon: IconUI?,
    val type: String?,
    val value: String?,
    val track: TrackUI?
) : Serializable
