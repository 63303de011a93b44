/*
 * Gson-mapped cashout option with a fee, an optional daily cap and two deeplinks. @Keep keeps
 * shrinking from renaming the fields that Gson reads.
 */
package com.quanerex.android.cashout.domain

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class CashoutMethod(
    val currencySymbol: String,
    val dailyExtractionCap: Double?,
    val fee: Double,
    val deeplink: String,
    @SerializedName("auxiliary_deeplink") val auxiliaryDeepLink: String?
)
