/*
 * Holds the reference, loud and quiet chart data colors as raw JSON strings, with no check of
 * their format.
 */
package com.quanerex.android.andes_integrations.andesx.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
public class AndesChartsColorDataConfig(
    @SerializedName("reference") val reference: String? = null,
    @SerializedName("loud") val loud: String? = null,
    @SerializedName("quiet") val quiet: String? = null
)
