/*
 * Holds the icon values for a button's chevron-up and chevron-down states plus its accessibility
 * text.
 */
package com.quanerex.android.cash_rails.tab.data.remote.model.schedule

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ButtonApiModel(
    @SerializedName("chevron_up")
    val iconChevronUp: String?,
    @SerializedName("chevron_down")
    val iconChevronDown: String?,
    @SerializedName("accessibility_text")
    val accessibilityText: String?
)
