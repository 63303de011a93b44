/*
 * Holds five named variants of a color (subtle, soft, vivid, vibrant and intense), each a nullable
 * string from JSON; a missing variant does not fall back to another.
 */
package com.quanerex.android.andes_integrations.andesx.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
public class AndesColorVariantConfig(
    @SerializedName("subtle") val subtle: String? = null,
    @SerializedName("soft") val soft: String? = null,
    @SerializedName("vivid") val vivid: String? = null,
    @SerializedName("vibrant") val vibrant: String? = null,
    @SerializedName("intense") val intense: String? = null
)
