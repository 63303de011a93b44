/*
 * Root of the chart settings; its one key, color, leads to the chart color tree.
 */
package com.quanerex.android.andes_integrations.andesx.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
public class AndesChartsConfig(
    @SerializedName("color") val color: AndesChartsColorConfig? = null
)
