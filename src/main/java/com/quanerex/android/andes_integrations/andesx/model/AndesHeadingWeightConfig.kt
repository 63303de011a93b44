package com.quanerex.android.andes_integrations.andesx.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/** The font weights (100..1000) of the headings: regular, semibold and bold. */
@Model
class AndesHeadingWeightConfig(
    @SerializedName("regular")
    val regular: Number? = null,
    @SerializedName("semibold")
    val semibold: Number? = null,
    @SerializedName("bold")
    val bold: Number? = null,
)
