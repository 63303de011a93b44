package com.quanerex.android.transferscheckout.amountpicker.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.transferscheckout.commons.utils.Generated

@Generated
@Keep
@Model
data class Amount(
    @SerializedName("available") val available: Double? = null,
    @SerializedName("min") val min: Double? = null,
    @SerializedName("max") val max: Double? = null,
    @SerializedName("daily_remaining") val dailyRemaining: Double? = null,
    @SerializedName("currency_symbol") val currencySymbol: String? = null,
    @SerializedName("default_amount") val defaultAmount: Double? = null
)
