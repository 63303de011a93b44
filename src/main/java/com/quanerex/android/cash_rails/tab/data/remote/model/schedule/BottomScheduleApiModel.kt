/*
 * Wraps the optional button of the schedule response's bottom area; a missing button key parses to
 * null.
 */
package com.quanerex.android.cash_rails.tab.data.remote.model.schedule

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class BottomScheduleApiModel(
    @SerializedName("button")
    val button: ButtonScheduleApiModel?
)
