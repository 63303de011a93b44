package com.quanerex.android.transferscheckout.amountpicker.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.transferscheckout.commons.utils.Generated

@Keep
/**
 * An amount range with its bounds, text and type.
 */
@Generated
@Model
data class AmountRange(
    @SerializedName("upper_bound") val upperBound: Double? = null,
    @SerializedName("lower_bound") val lowerBound: Double? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("type") val type: String? = null
)
