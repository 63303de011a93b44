/*
 * Gathers highlighter border width, color and shadow, each nullable, so a JSON object can supply
 * any subset of them.
 */
package com.quanerex.android.andes_integrations.andesx.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
public class AndesCoachMarkHighlighterConfig(
    @SerializedName("border") val border: AndesCoachMarkHighlighterBorderConfig? = null,
    @SerializedName("color") val color: AndesCoachMarkHighlighterColorConfig? = null,
    @SerializedName("shadow") val shadow: AndesShadowPropertiesConfig? = null
)
