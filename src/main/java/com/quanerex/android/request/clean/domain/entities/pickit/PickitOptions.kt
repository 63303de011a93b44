/*
 * Lists the selectable days as PickitDay entries, along with labels for the day and hour choices.
 * The days list may be null as well as empty.
 */
package com.quanerex.android.request.clean.domain.entities.pickit

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PickitOptions(

    @SerializedName("day_title")
    val dayTitle: String?,

    @SerializedName("hour_title")
    val hourTitle: String?,

    @SerializedName("days")
    val days: List<PickitDay>?
)
