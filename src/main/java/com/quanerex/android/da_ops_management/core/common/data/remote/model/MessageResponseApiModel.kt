/*
 * API model for a message response; only message is non-null, and type and tracking may be absent.
 */
package com.quanerex.android.da_ops_management.core.common.data.remote.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class MessageResponseApiModel(
    val message: String,
    val type: String?,
    val track: TrackApiModel?
)
