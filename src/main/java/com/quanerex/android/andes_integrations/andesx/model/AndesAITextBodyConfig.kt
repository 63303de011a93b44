/*
 * Groups optional body text settings (family, size, line height, weight, letter and paragraph
 * spacing) mapped from hyphenated JSON keys.
 */
package com.quanerex.android.andes_integrations.andesx.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Size and line height share the same medium and large type; any absent key stays null.
 */
@Model
class AndesAITextBodyConfig(
    @SerializedName("family")
    val family: AndesTextFamilyConfig? = null,
    @SerializedName("size")
    val size: AndesAITextBodySizeConfig? = null,
    @SerializedName("line-height")
    val lineHeight: AndesAITextBodySizeConfig? = null,
    @SerializedName("weight")
    val weight: AndesBodyWeightConfig? = null,
    @SerializedName("letter-spacing")
    val letterSpacing: AndesLetterSpacingConfig? = null,
    @SerializedName("paragraph-spacing")
    val paragraphSpacing: AndesAITextBodyParagraphSpacingConfig? = null,
)
