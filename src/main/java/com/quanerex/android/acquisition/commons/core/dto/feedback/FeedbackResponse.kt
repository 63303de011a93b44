/*
 * Describes a feedback screen's title, subtitle, text area limits, buttons, tracking data and
 * optional disclaimer, read from snake_case JSON keys via Gson annotations.
 */
package com.quanerex.android.acquisition.commons.core.dto.feedback

import com.google.gson.annotations.SerializedName
import com.quanerex.android.acquisition.commons.core.dto.ButtonOptions
import com.quanerex.android.acquisition.commons.core.dto.TrackModel
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * disclaimer lacks SerializedName, so Gson matches the JSON key disclaimer by property name, and
 * it may be null.
 */
@Model
data class FeedbackResponse(
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String,
    @SerializedName("textarea_information")
    val textAreaInformation: TextAreaInformation,
    @SerializedName("button_options")
    val buttonList: List<ButtonOptions>,
    @SerializedName("track")
    val track: TrackModel,
    val disclaimer: Disclaimer? = null
) : Serializable
