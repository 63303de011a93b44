/*
 * Models the result of sending a pin: two optional texts, whether to redirect and to which URL, an
 * optional bomb-animation flag and optional congrats data.
 */
package com.quanerex.android.activation.core.dto.createpin

import com.google.gson.annotations.SerializedName
import com.quanerex.android.acquisition.commons.core.infrastructure.congrats.representation.CongratsRepresentation
import java.io.Serializable

data class SendPinResponse(
    @SerializedName("text_1")
    val text1: String?,
    @SerializedName("text_2")
    val text2: String?,
    @SerializedName("redirect")
    val redirect: Boolean,
    @SerializedName("redirect_url")
    val redirectUrl: String,
    @SerializedName("show_bomb_animation")
    val showBombAnimation: Boolean?,
    @SerializedName("congrats")
    val congrats: CongratsRepresentation?
) : Serializable
