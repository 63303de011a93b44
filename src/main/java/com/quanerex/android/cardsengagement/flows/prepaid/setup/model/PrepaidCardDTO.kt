/*
 * Holds the card summary read from JSON through Gson, whose SerializedName keys such as
 * "four_last_digit" map onto these properties; expiration month, year and separator stay separate
 * strings.
 */
package com.quanerex.android.cardsengagement.flows.prepaid.setup.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Deprecated("This class is deprecated and will be removed in future versions")
data class PrepaidCardDTO(
    @SerializedName("four_last_digit")
    val fourLastDigit: String,
    @SerializedName("cardholder_name")
    val cardholderName: String,
    @SerializedName("expiration_month")
    val expirationMonth: String,
    @SerializedName("expiration_year")
    val expirationYear: String,
    @SerializedName("date_separator")
    val dateSeparator: String
)
