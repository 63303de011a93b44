/*
 * Gson-mapped button model. The track and metadata keys parse as nested objects.
 */
package com.quanerex.android.transfers_components.ui.modal.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.transfers_components.core.track.Track

/**
 * The deeplink and hierarchy values stay raw strings here, so any interpretation of them is left
 * to the code reading this model.
 */
internal data class Button(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("deeplink")
    val deeplink: String? = null,
    @SerializedName("hierarchy")
    val hierarchy: String? = null,
    @SerializedName("track")
    val track: Track? = null,
    @SerializedName("metadata")
    val metadata: ButtonMetadata? = null,
)
