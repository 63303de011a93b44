/*
 * Gson model for the four-digit activation step, pairing a text with an error message, both
 * declared non-null.
 */
package com.quanerex.android.melicards.prepaid.activation.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class FourDigitActivationDTO(@SerializedName("text") val text: String,
                             @SerializedName("error") val error: String)
