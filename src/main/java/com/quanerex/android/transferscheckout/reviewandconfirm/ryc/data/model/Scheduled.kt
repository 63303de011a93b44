package com.quanerex.android.transferscheckout.reviewandconfirm.ryc.data.model

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.transferscheckout.commons.utils.Generated

@Keep
@Model
@Generated
@StabilityInferred(parameters = 1)
data class Scheduled(
    @SerializedName("date") val date: String?,
    @SerializedName("frequency") val frequency: String?,
    @SerializedName("recurrence_limit") val recurrenceLimit: Int? = null
)
