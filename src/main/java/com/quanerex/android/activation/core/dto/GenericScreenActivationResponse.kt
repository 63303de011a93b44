/*
 * Generic activation screen with an optional asset and two required texts; button and link are
 * passed up to BaseModelGenericScreen, which owns their JSON mapping.
 */
package com.quanerex.android.activation.core.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
class GenericScreenActivationResponse(
    @SerializedName("asset") val asset: String?,
    @SerializedName("text_1") val text1: String,
    @SerializedName("text_2") val text2: String,
    button: Button,
    link: Button?
) : BaseModelGenericScreen(button, link), Serializable
