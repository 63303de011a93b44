/*
 * Gson-parsed wrapper around one string read from the "redirect" key, null when that key is
 * absent.
 */
package com.quanerex.android.cash_rails.cashin.cashback.data.remote.model.getcashback

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ModelApiModel(
    @SerializedName("redirect") val redirect: String?
)
