/*
 * Carries the data for a circular CVV countdown read from JSON: a color, start and current times,
 * accessibility text, progress steps and optional refresh events.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class CVVCircleProgess(
    @SerializedName("background_color") val backgroundColor: String?,
    @SerializedName("start_time") val startTime : Int?,
    @SerializedName("accessibility_text") val accessibilityText: String?,
    @SerializedName("steps") val steps: MutableList<ProgressStep>,
    @SerializedName("refresh_events") val refreshEvents: RefreshEvents? = null,
    @SerializedName("current_time") val currentTime: Int?,
): Serializable{
        /**
         * Returns accessibilityText unchanged, including null.
         */
        val accessibilityTextTimer: String?
        get() = accessibilityText
}
