/*
 * Describes a crypto amount with optional currency, ticker, market and product identifiers,
 * serialized by Gson under the annotated keys and by Java serialization.
 */
package com.quanerex.android.security.native_reauth.domain.crypto

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * amount is read-only, while the rest are var and may be set later; the one-argument constructor
 * sets only amount, leaving the others null.
 */
data class CryptoData(
    @SerializedName(value = "amount")
    val amount: BigDecimal,
    @SerializedName(value = "id") var id: String? = null,
    @SerializedName(value = "currency_id") var currencyId: String? = null,
    @SerializedName(value = "ticker") var ticker: String? = null,
    @SerializedName(value = "market") var market: String? = null,
    @SerializedName(value = "recent_contact") var recent_contact: Boolean? = null,
    @SerializedName(value = "product_id") var productId: String? = null
) : Serializable {

    // Named argument so the call goes to the primary constructor, not back to this one
    constructor(ammount: BigDecimal) : this(amount = ammount)
}
