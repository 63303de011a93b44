/*
 * Carries the same show flag as the Flox button model, but with a plain action string and URL,
 * both null when Kotlin callers omit them.
 */
package com.quanerex.android.debit_credit_cards_eng.components.dismissiblebanner.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ButtonActionNative(
    @SerializedName("show") val show: Boolean,
    @SerializedName("action") val action: String? = null,
    @SerializedName("url") val url: String? = null,
) : Serializable
