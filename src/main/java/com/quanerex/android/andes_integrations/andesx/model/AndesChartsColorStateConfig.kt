/*
 * Holds one color string per state (idle, hover and active), shared by interactive loud,
 * interactive quiet and selected data.
 */
package com.quanerex.android.andes_integrations.andesx.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
public class AndesChartsColorStateConfig(
    @SerializedName("idle") val idle: String? = null,
    @SerializedName("hover") val hover: String? = null,
    @SerializedName("active") val active: String? = null
)
