package com.quanerex.android.andes_integrations.andesx.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/** The font weights (100..1000) of the body texts: regular and semibold emphasis. */
@Model
class AndesBodyWeightConfig(
    @SerializedName("regular")
    val regular: Number? = null,
    @SerializedName("semibold")
    val semibold: Number? = null,
)
