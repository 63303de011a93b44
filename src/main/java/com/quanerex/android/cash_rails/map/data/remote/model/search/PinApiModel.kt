/*
 * Pairs two PinDetailApiModel entries, read from "pin_default" and "pin_selected", each holding an
 * id and a url, and either may be null.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.search

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class PinApiModel(
    @SerializedName("pin_default")
    val pinDefault: PinDetailApiModel?,
    @SerializedName("pin_selected")
    val pinSelected: PinDetailApiModel?
)
