/*
 * Decodes a text link style from JSON: "icon" maps to FujiTextLinkType.ICON and "underline" maps
 * to FujiTextLinkType.UNDERLINE.
 */
package com.quanerex.android.mp.network.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.components.textlink.FujiTextLinkType

@Model
enum class TextLinkTypeResponse(val value: FujiTextLinkType) {
    @SerializedName("icon")
    ICON(FujiTextLinkType.ICON),
    @SerializedName("underline")
    UNDERLINE(FujiTextLinkType.UNDERLINE)
}
