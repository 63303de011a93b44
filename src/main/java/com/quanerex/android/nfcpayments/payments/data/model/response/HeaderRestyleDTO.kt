/*
 * Holds the back, settings and help buttons of a restyled header, each mapped from a snake_case
 * JSON key and left null when the key is absent.
 */
package com.quanerex.android.nfcpayments.payments.data.model.response

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
data class HeaderRestyleDTO(
    @SerializedName("back_button")
    val backButton: HeaderButtonDTO? = null,
    @SerializedName("settings_button")
    val settingsButton: HeaderButtonDTO? = null,
    @SerializedName("help_button")
    val helpButton: HeaderButtonDTO? = null
) : Serializable
