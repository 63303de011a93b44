/*
 * Turns the JSON strings "basic" and "complex" into constants that carry the corresponding
 * FujiButtonSimpleBackgroundType for a simple button.
 */
package com.quanerex.android.mp.network.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleBackgroundType

@Model
enum class ButtonSimpleBackgroundTypeResponse(val value: FujiButtonSimpleBackgroundType) {

    @SerializedName("basic")
    BASIC(FujiButtonSimpleBackgroundType.BASIC),

    @SerializedName("complex")
    COMPLEX(FujiButtonSimpleBackgroundType.COMPLEX)
}
