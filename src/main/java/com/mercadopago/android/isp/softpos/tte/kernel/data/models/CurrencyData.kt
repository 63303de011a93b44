/*
 * Gson model for currency formatting options read from the snake_case JSON keys given in
 * @SerializedName. @Keep stops shrinking from renaming the fields, which would break Gson's
 * reflection-based parsing.
 */
package com.mercadopago.android.isp.softpos.tte.kernel.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CurrencyData(
    @SerializedName("amount_group_separator")
    val amountGroupSeparator: String,

    @SerializedName("designator_after_value")
    val designatorAfterValue: Boolean,

    @SerializedName("display_exponent")
    val displayExponent: Int,

    @SerializedName("display_symbol")
    val displaySymbol: Boolean
)
