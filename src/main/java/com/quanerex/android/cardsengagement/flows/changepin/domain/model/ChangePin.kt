/*
 * Gson-mapped configuration for the change-PIN screen, holding its texts, confirm button, congrats
 * content, validations and tracking. Fields without SerializedName map by their Kotlin names. The
 * reauth and message entries are nullable.
 */
package com.quanerex.android.cardsengagement.flows.changepin.domain.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardsengagement.commons.model.Track
import com.quanerex.android.cardsengagement.flows.prepaid.setup.model.AndesMessageDTO
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ChangePin(
    val title: String,
    val subtitle: String,
    val placeholder: String,
    val show: String,
    val hide: String,
    val button: ExplodingButton,
    val congrats: ChangePinCongrats,
    val validations: Validations,
    val track: Track,
    @SerializedName("reauth")
    val reAuth: ReAuth?,
    @SerializedName("message")
    val message: AndesMessageDTO?,
    @SerializedName("back_button_accessibility_text")
    val backButtonA11yText: String? = null,
    @SerializedName("code_position")
    val codePosition: String? = null
)
