/*
 * Gson reads a JSON object whose snake_case keys match the @SerializedName values into this
 * immutable holder of a track object, display texts and their accessibility variants, an icon
 * string and two optional buttons.
 */
package com.quanerex.android.cash_rails.report.data.remote.model.getreport

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel

/**
 * Every property except track is typed nullable, so any code that reads this model must handle a
 * missing text, icon or button.
 */
internal data class SendCongratsApiModel(
    @SerializedName("track")
    val track: TrackApiModel,
    @SerializedName("title_text")
    val titleText: String?,
    @SerializedName("accessibility_title_text")
    val accessibilityTitleText: String?,
    @SerializedName("description_text")
    val descriptionText: String?,
    @SerializedName("accessibility_description_text")
    val accessibilityDescriptionText: String?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("go_to_home_button")
    val goToHomeButton: ButtonApiModel?,
    @SerializedName("close_button")
    val closeButton: ButtonApiModel?,
)
