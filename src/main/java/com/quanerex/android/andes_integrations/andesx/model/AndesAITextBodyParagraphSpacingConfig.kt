/*
 * Optional paragraph spacing integers for four steps, xsmall to large, each null when absent.
 */
package com.quanerex.android.andes_integrations.andesx.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * JSON keys match property names exactly.
 */
@Model
class AndesAITextBodyParagraphSpacingConfig(
    @SerializedName("xsmall")
    val xsmall: Int? = null,
    @SerializedName("small")
    val small: Int? = null,
    @SerializedName("medium")
    val medium: Int? = null,
    @SerializedName("large")
    val large: Int? = null,
)
