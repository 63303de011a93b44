/*
 * Holds the required confirm button and optional terms and conditions, which default to null when
 * omitted.
 */
package com.quanerex.android.request.clean.domain.entities

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Footer(
    @SerializedName("confirm_button") val confirmButton: Button,
    @SerializedName("terms_and_conditions") val termsAndConditions: TermsAndConditions? = null,
)
