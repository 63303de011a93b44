/*
 * Groups chart colors from JSON. Axis, gridline and reference line are plain strings, while data,
 * interactive and selected are nested objects.
 */
package com.quanerex.android.andes_integrations.andesx.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Each JSON key comes from the SerializedName string, not from the property name.
 */
@Model
public class AndesChartsColorConfig(
    @SerializedName("axis") val axis: String? = null,
    @SerializedName("gridline") val gridline: String? = null,
    @SerializedName("reference-line") val referenceLine: String? = null,
    @SerializedName("data") val data: AndesChartsColorDataConfig? = null,
    @SerializedName("interactive") val interactive: AndesChartsColorInteractiveConfig? = null,
    @SerializedName("selected") val selected: AndesChartsColorSelectedConfig? = null
)
