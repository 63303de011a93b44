/*
 * Carries heading text settings parsed from JSON, with one nullable nested object per style
 * aspect, so any key left out of the JSON stays null.
 */
package com.quanerex.android.andes_integrations.andesx.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Line height reuses the size type, so it reads the same large, xlarge and huge keys as size.
 */
@Model
public class AndesAITextHeadingConfig(
    @SerializedName("family") val family: AndesTextFamilyConfig? = null,
    @SerializedName("size") val size: AndesAITextHeadingSizeConfig? = null,
    @SerializedName("line-height") val lineHeight: AndesAITextHeadingSizeConfig? = null,
    @SerializedName("weight") val weight: AndesHeadingWeightConfig? = null,
    @SerializedName("letter-spacing") val letterSpacing: AndesLetterSpacingConfig? = null
)
