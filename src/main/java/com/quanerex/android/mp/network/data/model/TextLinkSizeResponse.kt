/*
 * Reads a text link size from JSON, turning "small", "medium" or "large" into a constant whose
 * value is the matching FujiTextLinkSize.
 */
package com.quanerex.android.mp.network.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.components.textlink.FujiTextLinkSize

@Model
enum class TextLinkSizeResponse(val value: FujiTextLinkSize) {
    @SerializedName("small")
    SMALL(FujiTextLinkSize.SMALL),
    @SerializedName("medium")
    MEDIUM(FujiTextLinkSize.MEDIUM),
    @SerializedName("large")
    LARGE(FujiTextLinkSize.LARGE)
}
