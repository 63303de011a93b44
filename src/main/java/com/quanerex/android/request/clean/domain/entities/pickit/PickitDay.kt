/*
 * One entry of PickitOptions.days, made of a day title and at most one PickitHour. Both fields are
 * nullable.
 */
package com.quanerex.android.request.clean.domain.entities.pickit

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PickitDay(

    @SerializedName("title")
    val title: String?,

    @SerializedName("hour")
    val hour: PickitHour?
)
