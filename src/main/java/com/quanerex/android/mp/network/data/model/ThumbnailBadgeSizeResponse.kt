/*
 * Converts a JSON thumbnail badge size such as "size48" into a constant carrying the matching
 * FujiThumbnailBadgeSize.
 */
package com.quanerex.android.mp.network.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.components.thumbnail.badge.FujiThumbnailBadgeSize

@Model
enum class ThumbnailBadgeSizeResponse(val value: FujiThumbnailBadgeSize?) {

    @SerializedName("size24")
    SIZE_24(FujiThumbnailBadgeSize.SIZE_24),

    @SerializedName("size32")
    SIZE_32(FujiThumbnailBadgeSize.SIZE_32),

    @SerializedName("size40")
    SIZE_40(FujiThumbnailBadgeSize.SIZE_40),

    @SerializedName("size48")
    SIZE_48(FujiThumbnailBadgeSize.SIZE_48),

    @SerializedName("size56")
    SIZE_56(FujiThumbnailBadgeSize.SIZE_56),

    @SerializedName("size64")
    SIZE_64(FujiThumbnailBadgeSize.SIZE_64),

    @SerializedName("size72")
    SIZE_72(FujiThumbnailBadgeSize.SIZE_72),

    @SerializedName("size80")
    SIZE_80(FujiThumbnailBadgeSize.SIZE_80),
}
