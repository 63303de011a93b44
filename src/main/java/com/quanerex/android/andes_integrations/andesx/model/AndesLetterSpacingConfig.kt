package com.quanerex.android.andes_integrations.andesx.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/** The letter spacing of a text style, in sp. */
@Model
class AndesLetterSpacingConfig(
    @SerializedName("value")
    val value: Float? = null,
)
