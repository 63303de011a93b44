/*
 * Gson shape of a report button, with JSON keys renamed.
 */
package com.quanerex.android.cash_rails.report.data.remote.model.getreport

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel

/**
 * Every field is nullable because Gson leaves missing keys null. GetReportMapper replaces most of
 * them with defaults.
 */
internal data class ButtonApiModel(
    @SerializedName("icon") val iconId: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("text") val labelText: String?,
    @SerializedName("accessibility_text") val accessibilityText: String?,
    @SerializedName("target") val target: String?,
    @SerializedName("track") val track: TrackApiModel?
)
