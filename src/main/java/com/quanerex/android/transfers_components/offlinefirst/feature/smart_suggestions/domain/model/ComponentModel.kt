/*
 * Groups a required type string and a non-nullable list of SuggestionModel entries; the title and
 * tracking data are optional, and the list may be empty.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.domain.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Keep
@Model
data class ComponentModel(
    val type: String,
    val title: String?,
    val suggestions: List<SuggestionModel>,
    val track: TrackModel?,
) : Serializable
