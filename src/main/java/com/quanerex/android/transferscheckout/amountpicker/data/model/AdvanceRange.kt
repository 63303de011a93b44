package com.quanerex.android.transferscheckout.amountpicker.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.transferscheckout.commons.utils.Generated

@Generated
@Keep
@Model
data class AdvanceRange(
    @SerializedName("upper_bound") val upperBound: Double? = null,
    @SerializedName("lower_bound") val lowerBound: Double? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("icon_type") val iconType: String? = null
)
