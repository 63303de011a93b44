/*
 * Request body for generating a code, with snake-case JSON keys set through Gson.
 */
package com.quanerex.android.cash_rails.cashin.actions.paycash.data.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Callers supply amount and reference; OS name and web-view flag default to android and false.
 */
@Keep
@Model
internal data class GeneratePayCashCodeRequestApiModel(
    val amount: Double,
    @SerializedName("external_reference")
    val externalReference: String,
    @SerializedName("os_name")
    val osName: String = "android",
    @SerializedName("web_view")
    val webView: Boolean = false
)
