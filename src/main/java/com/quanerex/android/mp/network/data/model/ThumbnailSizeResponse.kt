/*
 * Converts a JSON thumbnail size such as "size16" into a constant carrying the matching
 * FujiThumbnailSize.
 */
package com.quanerex.android.mp.network.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailSize

@Model
enum class ThumbnailSizeResponse(val value: FujiThumbnailSize?) {
    @SerializedName("size16")
    SIZE_16(FujiThumbnailSize.SIZE_16),
    @SerializedName("size24")
    SIZE_24(FujiThumbnailSize.SIZE_24),
    @SerializedName("size32")
    SIZE_32(FujiThumbnailSize.SIZE_32),
    @SerializedName("size40")
    SIZE_40(FujiThumbnailSize.SIZE_40),
    @SerializedName("size48")
    SIZE_48(FujiThumbnailSize.SIZE_48),
    @SerializedName("size56")
    SIZE_56(FujiThumbnailSize.SIZE_56),
    @SerializedName("size64")
    SIZE_64(FujiThumbnailSize.SIZE_64),
    @SerializedName("size72")
    SIZE_72(FujiThumbnailSize.SIZE_72),
    @SerializedName("size80")
    SIZE_80(FujiThumbnailSize.SIZE_80)
}
