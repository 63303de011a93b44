/*
 * Models one entry of ClipboardConfig's rules or blacklist. It has four required strings, with the
 * extra_param and should_tokenize keys mapped to camelCase, plus shouldTokenize and priority, both
 * nullable and defaulting to null.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.data

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@StabilityInferred(parameters = 1)
@Model
data class Rule(
    val type: String,
    val regex: String,
    @SerializedName("extra_param")
    val extraParam: String,
    val other: String,
    @SerializedName("should_tokenize")
    val shouldTokenize: Boolean? = null,
    @SerializedName("priority")
    val priority: Int? = null
)
