/*
 * Groups the texts for the create-pin screen (title, subtitle, button labels, validations and
 * animation), plus an optional reauth block.
 */
package com.quanerex.android.activation.core.dto.createpin

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.core.dto.ReAuth
import java.io.Serializable

data class CreatePinTextResponse(
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String,
    @SerializedName("button") val button: Button,
    @SerializedName("validations") val validations: Validation,
    @SerializedName("animation") val animation: Animation,
    @SerializedName("reauth") val reAuth: ReAuth? = null
) : Serializable
