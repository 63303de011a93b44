/*
 * Describes a link with optional wording, tracking data and deeplink; wording and deeplink have no
 * default, so Kotlin callers must pass them, even as null.
 */
package com.quanerex.android.request.clean.domain.entities

import com.google.gson.annotations.SerializedName
import com.quanerex.android.acquisition.commons.core.dto.TrackModel
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class LinkModel(
    @SerializedName("wording") val wording: String?,
    @SerializedName("track") val track: TrackModel? = null,
    @SerializedName("deeplink") val deeplink: String?
)
