package com.quanerex.android.transferscheckout.amountpicker.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.transferscheckout.commons.utils.Generated

@Keep
/**
 * Amount section data.
 *
 * @property [amountFieldRanges]: Ranges for the amount field.
 * @property [advanceRanges]: Advance ranges.
 * @property [amount]: Data of the amount.
 */
@Generated
@Model
data class AmountSection(
    @SerializedName("amount_field_ranges") val amountFieldRanges: List<AmountRange>? = null,
    @SerializedName("advance_ranges") val advanceRanges: List<AdvanceRange>? = null,
    @SerializedName("amount") val amount: Amount? = null
)
