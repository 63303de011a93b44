/*
 * Serializable value holding a required path, an optional type and optional extra data; Keep
 * preserves it during code shrinking.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.domain.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Keep
@Model
data class TrackModel(
    val type: String?,
    val path: String,
    val extraData: HashMap<String, Any>?
) : Serializable
