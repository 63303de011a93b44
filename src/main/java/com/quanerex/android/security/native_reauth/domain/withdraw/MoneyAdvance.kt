/*
 * Holds one money-advance record read from JSON by Gson, with each property filled from the
 * snake_case key named in its annotation.
 */
package com.quanerex.android.security.native_reauth.domain.withdraw

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * Every property is a nullable var that defaults to null, so a key missing from the JSON leaves it
 * null. Amounts are BigDecimal, and the date stays an unparsed String. Serializable lets instances
 * go through Java serialization.
 */
data class MoneyAdvance(
    @SerializedName("date") var date: String? = null,
    @SerializedName("advanceable_net_amount") var advanceableNetAmount: BigDecimal? = null,
    @SerializedName("advanceable_amount") var advanceableAmount: BigDecimal? = null,
    @SerializedName("unavailable_amount") var unavailableAmount: BigDecimal? = null,
    @SerializedName("fee") var fee: BigDecimal? = null,
    @SerializedName("fee_rate") var feeRate: BigDecimal? = null,
    @SerializedName("fee_net_rate") var feeNetRate: BigDecimal? = null,
    @SerializedName("advanceable_on_this_day") var advanceableOnThisDay: BigDecimal? = null
) : Serializable
