/*
 * Describes the CVV circular progress timer read through Gson: colour, start and current time, the
 * progress steps and optional refresh events.
 */
package com.quanerex.android.debit_credit_cards_eng.components.cardinfo.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class CVVCircleProgess(
    @SerializedName("background_color") val backgroundColor: String?,
    @SerializedName("start_time") val startTime: Int?,
    @SerializedName("accessibility_text") val accessibilityText: String?,
    @SerializedName("steps") val steps: List<ProgressStep>,
    @SerializedName("refresh_events") val refreshEvents: RefreshEvents? = null,
    @SerializedName("current_time") val currentTime: Int?,
) : Serializable {
    /**
     * Returns accessibilityText unchanged, including null.
     */
    fun getAccessibilityTextTimer(): String? = accessibilityText
}
