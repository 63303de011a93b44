/*
 * Describes one button as Gson reads it from JSON; each property takes the key named by its
 * companion constant, and all are nullable, so a missing key leaves that property null.
 */
package com.quanerex.android.cash_rails.rating.data.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ButtonApiModel(
    @SerializedName(TYPE_PARAMETER)
    val type: String?,
    @SerializedName(ACTION_PARAMETER)
    val action: String?,
    @SerializedName(TARGET_PARAMETER)
    val target: String?,
    @SerializedName(ACCESSIBILITY_TEXT_PARAMETER)
    val accessibilityText: String?,
    @SerializedName(ICON_PARAMETER)
    val icon: String?
) {
    companion object {
        private const val TYPE_PARAMETER = "type"
        private const val ACTION_PARAMETER = "action"
        private const val TARGET_PARAMETER = "target"
        private const val ACCESSIBILITY_TEXT_PARAMETER = "accessibility_text"
        /**
         * The icon property reads the JSON key icon_id, not icon.
         */
        private const val ICON_PARAMETER = "icon_id"
    }
}
