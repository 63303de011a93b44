/*
 * Maps a reasons payload from Gson: title and subtitle, the ReasonModel list under "reasons", the
 * ButtonOptions under "button_options", tracking data, and an optional back-button accessibility
 * text and redirect URL.
 */
package com.quanerex.android.acquisition.commons.core.dto.reason

import com.google.gson.annotations.SerializedName
import com.quanerex.android.acquisition.commons.core.dto.ButtonOptions
import com.quanerex.android.acquisition.commons.core.dto.TrackModel
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * The Kotlin names reasonList, buttonList and btnBackA11yText differ from their JSON keys, so
 * renaming a property leaves the wire format unchanged.
 */
@Model
data class ReasonsResponse(
        @SerializedName("title") val title: String,
        @SerializedName("subtitle") val subtitle: String,
        @SerializedName("reasons") val reasonList: List<ReasonModel>,
        @SerializedName("button_options") val buttonList: List<ButtonOptions>,
        @SerializedName("track") val track: TrackModel,
        @SerializedName("back_accessibility_text") val btnBackA11yText: String? = null,
        @SerializedName("redirect_url") val redirectUrl: String? = null
) : Serializable
