package com.quanerex.android.andes_integrations.andesx.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * One shadow layer of a theme: position, blur, spread and color, each optional; ShadowConfigMapper
 * fills a missing part from the default shadow token.
 */
@Model
public class AndesShadowPropertiesConfig(
    @SerializedName("position") val position: AndesShadowPositionConfig? = null,
    @SerializedName("blur") val blur: AndesShadowBlurConfig? = null,
    @SerializedName("spread") val spread: AndesShadowSpreadConfig? = null,
    @SerializedName("color") val color: AndesShadowColorConfig? = null
)
