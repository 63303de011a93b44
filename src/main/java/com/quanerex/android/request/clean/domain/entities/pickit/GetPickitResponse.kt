/*
 * The top-level Gson model of the pickit response. It holds a Header, PickitOptions listing days
 * and hours, a confirm Button and optional tracking data. Header, options and the confirm button
 * are declared non-null, while track defaults to null.
 */
package com.quanerex.android.request.clean.domain.entities.pickit

import com.google.gson.annotations.SerializedName
import com.quanerex.android.acquisition.commons.core.dto.TrackModel
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class GetPickitResponse(

    @SerializedName("header")
    val header: Header,

    @SerializedName("options")
    val options: PickitOptions,

    @SerializedName("confirm_button")
    val confirmButton: Button,

    @SerializedName("track")
    val track: TrackModel? = null
)
