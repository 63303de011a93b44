package com.quanerex.android.andes_integrations.andesx.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Shadow color as an rgba string that RgbaColorParser reads, else null.
 */
@Model
public class AndesShadowColorConfig(
    @SerializedName("color") val color: String? = null
)
