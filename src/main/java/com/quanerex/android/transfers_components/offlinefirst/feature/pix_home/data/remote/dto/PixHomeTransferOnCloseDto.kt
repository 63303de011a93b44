/*
 * Wraps one non-nullable tracking payload from the JSON "track" key, the same
 * PixHomeTransferTrackDto shape the FAQ button uses.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.data.remote.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
internal data class PixHomeTransferOnCloseDto(
    @SerializedName("track") val track: PixHomeTransferTrackDto,
)
