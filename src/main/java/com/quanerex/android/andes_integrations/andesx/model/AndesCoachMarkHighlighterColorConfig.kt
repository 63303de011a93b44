/*
 * Highlighter color as one string under the default key, taken from JSON without any format check.
 */
package com.quanerex.android.andes_integrations.andesx.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
public class AndesCoachMarkHighlighterColorConfig(
    @SerializedName("default") val default: String? = null
)
