/*
 * Root of the coach mark settings; its one key, highlighter, holds border, color and shadow
 * settings.
 */
package com.quanerex.android.andes_integrations.andesx.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
public class AndesCoachMarkConfig(
    @SerializedName("highlighter") val highlighter: AndesCoachMarkHighlighterConfig? = null
)
