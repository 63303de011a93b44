/*
 * Gives one integer per heading size tier: large, xlarge and huge. A tier missing from the JSON
 * reads as null rather than zero.
 */
package com.quanerex.android.andes_integrations.andesx.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
public class AndesAITextHeadingSizeConfig(
    @SerializedName("large") val large: Int? = null,
    @SerializedName("xlarge") val xlarge: Int? = null,
    @SerializedName("huge") val huge: Int? = null
)
