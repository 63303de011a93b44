/*
 * Lists the two track types, view and event; Gson reads and writes each under the same string it
 * keeps in value.
 */
package com.quanerex.android.cashout.data.dtos.track

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
enum class TrackTypeDTO(val value: String) {
    @SerializedName("view") VIEW("view"),
    @SerializedName("event") EVENT("event")
}
