package com.quanerex.android.andes_integrations.andesx.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Configuration model for Andes AI text styles.
 *
 * This class holds the body and heading text configurations for Andes AI.
 *
 * @property body The body configuration for Andes AI, represented by [AndesAITextBodyConfig].
 *                This defines the body text styles (font family, weight, size, etc.) used in the SDK.
 * @property heading The heading configuration for Andes AI, represented by [AndesAITextHeadingConfig].
 *                  This defines the heading text styles (font family, weight, size, etc.) used in the SDK.
 */
@Model
class AndesAITextConfig(
    @SerializedName("body")
    val body: AndesAITextBodyConfig? = null,
    @SerializedName("heading")
    val heading: AndesAITextHeadingConfig? = null,
)
