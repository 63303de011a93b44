/*
 * Maps the JSON size strings "small", "medium" and "large" to constants holding the matching
 * FujiButtonSimpleSize for a simple button.
 */
package com.quanerex.android.mp.network.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleSize

@Model
enum class ButtonSimpleSizeResponse(val value: FujiButtonSimpleSize) {

    @SerializedName("small")
    SMALL(FujiButtonSimpleSize.SMALL),

    @SerializedName("medium")
    MEDIUM(FujiButtonSimpleSize.MEDIUM),

    @SerializedName("large")
    LARGE(FujiButtonSimpleSize.LARGE)
}
