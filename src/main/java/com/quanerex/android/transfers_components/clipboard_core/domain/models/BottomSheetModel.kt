/*
 * Typed form of the bottom sheet payload, read from the same body, footer and track JSON keys.
 */
package com.quanerex.android.transfers_components.clipboard_core.domain.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class BottomSheetModel(
    @SerializedName("body")
    val body: List<BodyItem>,
    @SerializedName("footer")
    val footer: List<FooterItem>,
    @SerializedName("track")
    val track: BottomSheetTrackModel
)
