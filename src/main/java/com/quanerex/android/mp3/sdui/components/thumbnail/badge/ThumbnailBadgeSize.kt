/*
 * Maps the wire names size24 through size80 onto the matching FujiThumbnailBadgeSize, so the
 * render step reads the UI size straight from value.
 */
package com.quanerex.android.mp3.sdui.components.thumbnail.badge

import com.quanerex.android.mp3.components.thumbnail.badge.FujiThumbnailBadgeSize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ThumbnailBadgeSize(val value: FujiThumbnailBadgeSize) {
    /**
     * The payload must carry the SerialName string, such as size24, not the constant name, and a
     * string not listed here fails decoding.
     */
    @SerialName("size24") SIZE_24(FujiThumbnailBadgeSize.SIZE_24),
    @SerialName("size32") SIZE_32(FujiThumbnailBadgeSize.SIZE_32),
    @SerialName("size40") SIZE_40(FujiThumbnailBadgeSize.SIZE_40),
    @SerialName("size48") SIZE_48(FujiThumbnailBadgeSize.SIZE_48),
    @SerialName("size56") SIZE_56(FujiThumbnailBadgeSize.SIZE_56),
    @SerialName("size64") SIZE_64(FujiThumbnailBadgeSize.SIZE_64),
    @SerialName("size72") SIZE_72(FujiThumbnailBadgeSize.SIZE_72),
    @SerialName("size80") SIZE_80(FujiThumbnailBadgeSize.SIZE_80)
}
