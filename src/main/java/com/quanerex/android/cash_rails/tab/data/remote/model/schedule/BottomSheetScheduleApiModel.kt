/*
 * Holds a bottom sheet's title and its accessibility text from the schedule response; either is
 * null when the JSON omits it.
 */
package com.quanerex.android.cash_rails.tab.data.remote.model.schedule

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class BottomSheetScheduleApiModel(
    @SerializedName("title")
    val title: String?,
    @SerializedName("accessibility_text")
    val accessibilityText: String?
)
