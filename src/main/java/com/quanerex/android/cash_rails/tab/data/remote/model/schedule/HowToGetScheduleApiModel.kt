package com.quanerex.android.cash_rails.tab.data.remote.model.schedule

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * API how to get model for SCHEDULE component.
 */
@Keep
@Model
data class HowToGetScheduleApiModel(
    @SerializedName("bottom_sheet")
    val bottomSheet: BottomSheetScheduleApiModel?,
    @SerializedName("button")
    val button: ButtonScheduleApiModel?
)
