package com.quanerex.android.transferscheckout.commons.data

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.transferscheckout.commons.utils.Generated

@Generated
@Keep
@Model
data class FrequencyContext(
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("frequency", alternate = ["type"])
    val frequency: String? = null,
    @SerializedName("recurrence_limit")
    val recurrenceLimit: Int? = null,
    @SerializedName("selected")
    val selected: CalendarSelection? = null
) {
    @Generated
    @Keep
    @Model
    data class CalendarSelection(
        @SerializedName("date")
        val date: String? = null
    )
}
