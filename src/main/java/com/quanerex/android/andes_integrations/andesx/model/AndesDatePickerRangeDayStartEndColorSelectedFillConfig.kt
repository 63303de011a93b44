/*
 * Ends the range chain with a raw string under "disabled"; nothing here checks its format, and an
 * absent key gives null.
 */
package com.quanerex.android.andes_integrations.andesx.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class AndesDatePickerRangeDayStartEndColorSelectedFillConfig(
        @SerializedName("disabled")
        val disabled: String? = null
)
