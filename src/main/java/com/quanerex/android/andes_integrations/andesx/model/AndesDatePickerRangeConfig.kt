/*
 * Maps the JSON key "day" to its day config, the top of the nested range chain that ends in
 * fill.disabled.
 */
package com.quanerex.android.andes_integrations.andesx.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class AndesDatePickerRangeConfig(
        @SerializedName("day")
        val day: AndesDatePickerRangeDayConfig? = null
)
