/*
 * Highlighter border settings, with one width object whose default key gives an integer value.
 */
package com.quanerex.android.andes_integrations.andesx.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
public class AndesCoachMarkHighlighterBorderConfig(
    @SerializedName("width") val width: AndesCoachMarkHighlighterBorderWidthConfig? = null
)
