/*
 * Describes a button that Gson parses from JSON. GetPickitResponse uses it as its confirm button,
 * and it may also carry tracking data and a BombAnimation.
 */
package com.quanerex.android.request.clean.domain.entities.pickit

import com.google.gson.annotations.SerializedName
import com.quanerex.android.acquisition.commons.core.dto.TrackModel
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Kotlin callers may leave out track and bombAnimation, which default to null. The other four
 * fields must be passed, though each may be null.
 */
@Model
data class Button(

    @SerializedName("title")
    val title: String?,

    @SerializedName("button_size")
    val buttonSize: String?,

    @SerializedName("button_type")
    val buttonType: String?,

    @SerializedName("deeplink")
    val deeplink: String?,

    @SerializedName("track")
    val track: TrackModel? = null,

    @SerializedName("bomb_animation")
    val bombAnimation: BombAnimation? = null
)
