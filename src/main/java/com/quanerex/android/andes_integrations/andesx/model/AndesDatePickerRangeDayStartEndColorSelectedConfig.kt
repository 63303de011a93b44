/*
 * Maps the JSON key "fill" to the fill config, the step between selected and the final disabled
 * string.
 */
package com.quanerex.android.andes_integrations.andesx.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class AndesDatePickerRangeDayStartEndColorSelectedConfig(
        @SerializedName("fill")
        val fill: AndesDatePickerRangeDayStartEndColorSelectedFillConfig? = null
)
