/*
 * Shared base for screen responses: a required main button and an optional secondary link, read
 * from JSON.
 */
package com.quanerex.android.activation.core.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
open class BaseModelGenericScreen(
    @SerializedName("button") val button: Button,
    @SerializedName("link") val link: Button?
)
