/*
 * Splits interactive data colors into loud and quiet, each reading idle, hover and active strings
 * through the shared state type.
 */
package com.quanerex.android.andes_integrations.andesx.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
public class AndesChartsColorInteractiveDataConfig(
    @SerializedName("loud") val loud: AndesChartsColorStateConfig? = null,
    @SerializedName("quiet") val quiet: AndesChartsColorStateConfig? = null
)
