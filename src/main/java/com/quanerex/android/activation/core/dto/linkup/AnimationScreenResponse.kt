/*
 * Module-internal Gson response carrying the Model annotation, which pairs an animation with an
 * optional reauth entry that defaults to null.
 */
package com.quanerex.android.activation.core.dto.linkup

import com.google.gson.annotations.SerializedName
import com.quanerex.android.activation.core.dto.createpin.Animation
import com.quanerex.android.commons.core.dto.ReAuth
import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class AnimationScreenResponse(
    @SerializedName("animation")
    val animation: Animation,
    @SerializedName("reauth")
    val reAuth: ReAuth? = null
)
