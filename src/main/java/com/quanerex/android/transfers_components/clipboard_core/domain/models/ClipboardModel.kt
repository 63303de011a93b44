/*
 * Describes clipboard content read from JSON as a list of body items, a list of footer items and
 * one tracking model for the whole content.
 */
package com.quanerex.android.transfers_components.clipboard_core.domain.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class ClipboardModel(
    @SerializedName("body")
    val body: List<BodyItem>,
    @SerializedName("footer")
    val footer: List<FooterItem>,
    @SerializedName("track")
    val track: ClipboardTrackModel
)
