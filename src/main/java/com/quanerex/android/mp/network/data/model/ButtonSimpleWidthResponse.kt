/*
 * Decodes a simple button width from JSON: "full" yields FujiButtonSimpleWidth.FULL and "wrap"
 * yields FujiButtonSimpleWidth.WRAP, through the value property.
 */
package com.quanerex.android.mp.network.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleWidth

@Model
enum class ButtonSimpleWidthResponse(val value: FujiButtonSimpleWidth) {

    @SerializedName("full")
    FULL(FujiButtonSimpleWidth.FULL),

    @SerializedName("wrap")
    WRAP(FujiButtonSimpleWidth.WRAP)
}
