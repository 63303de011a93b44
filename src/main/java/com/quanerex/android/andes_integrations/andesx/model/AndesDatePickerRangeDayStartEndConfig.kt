/*
 * Maps the "color" key under start-end to its color config, keeping one class per JSON nesting
 * level.
 */
package com.quanerex.android.andes_integrations.andesx.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class AndesDatePickerRangeDayStartEndConfig(
        @SerializedName("color")
        val color: AndesDatePickerRangeDayStartEndColorConfig? = null
)
