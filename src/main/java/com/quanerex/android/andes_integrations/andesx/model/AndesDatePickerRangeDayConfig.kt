/*
 * Maps the hyphenated JSON key "start-end" to a camelCase property, the next nullable step in the
 * range chain.
 */
package com.quanerex.android.andes_integrations.andesx.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class AndesDatePickerRangeDayConfig(
        @SerializedName("start-end")
        val startEnd: AndesDatePickerRangeDayStartEndConfig? = null
)
