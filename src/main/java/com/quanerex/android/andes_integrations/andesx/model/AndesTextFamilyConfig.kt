package com.quanerex.android.andes_integrations.andesx.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/** The font family a theme variant names for its texts ("inter", "proxima-nova"). */
@Model
class AndesTextFamilyConfig(
    @SerializedName("family")
    val family: String? = null,
)
