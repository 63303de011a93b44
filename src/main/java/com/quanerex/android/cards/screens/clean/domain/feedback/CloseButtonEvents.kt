/*
 * Holds what goes with the close button: a nullable TrackModel with no default, so callers must
 * pass it, plus an optional url and a nullable shouldClear flag defaulting to false.
 */
package com.quanerex.android.cards.screens.clean.domain.feedback

import com.google.gson.annotations.SerializedName
import com.quanerex.android.acquisition.commons.core.dto.TrackModel
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class CloseButtonEvents(
    @SerializedName("track")
    val track: TrackModel?,

    @SerializedName("url")
    val url: String? = null,

    @SerializedName("should_clear")
    val shouldClear: Boolean? = false
) : Serializable {
    companion object {
        const val serialVersionUID = 1L
    }
}
