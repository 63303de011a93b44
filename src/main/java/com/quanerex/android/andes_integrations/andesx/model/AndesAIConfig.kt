package com.quanerex.android.andes_integrations.andesx.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Configuration model for Andes AI.
 *
 * This class holds configuration settings for Andes AI, including text and gradient configurations.
 *
 * @property gradient The gradient configuration for Andes AI, represented by [AndesAIGradientConfig].
 *                   This defines the color gradients used in the SDK.
 * @property text The text configuration for Andes AI, represented by [AndesAITextConfig].
 *               This defines the text styles (font family, weight, size, etc.) used in the SDK.
 */
@Model
class AndesAIConfig(
    @SerializedName("gradient")
    val gradient: AndesAIGradientConfig? = null,
    @SerializedName("text")
    val text: AndesAITextConfig? = null,
)
