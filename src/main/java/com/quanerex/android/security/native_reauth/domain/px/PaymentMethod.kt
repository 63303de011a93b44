/*
 * Holds one payment method's amount with an optional id and type, mapped to JSON keys through
 * Gson.
 */
package com.quanerex.android.security.native_reauth.domain.px

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class PaymentMethod(
    @SerializedName("amount") val amount: BigDecimal,
    @SerializedName("id") var id: String? = null,
    @SerializedName("type") var type: String? = null
) : Serializable {

    /**
     * Gives Java callers an amount-only constructor; id and type stay null.
     */
    constructor(amount: BigDecimal) : this(amount, null)
}
