/*
 * Border width under a single default key; a missing key leaves it null, not zero.
 */
package com.quanerex.android.andes_integrations.andesx.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
public class AndesCoachMarkHighlighterBorderWidthConfig(
    @SerializedName("default") val default: Int? = null
)
