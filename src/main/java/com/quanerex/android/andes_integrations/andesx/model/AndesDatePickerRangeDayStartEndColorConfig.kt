/*
 * Wraps the "selected" key reached through startEnd.color; every level is nullable, so callers
 * must null-check the whole path.
 */
package com.quanerex.android.andes_integrations.andesx.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class AndesDatePickerRangeDayStartEndColorConfig(
        @SerializedName("selected")
        val selected: AndesDatePickerRangeDayStartEndColorSelectedConfig? = null
)
