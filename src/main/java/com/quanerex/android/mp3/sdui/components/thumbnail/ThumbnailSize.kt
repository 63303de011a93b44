/*
 * Lets server data name a thumbnail size by a string such as size40, which decodes to the constant
 * holding the matching FujiThumbnailSize in value; the nine sizes run from 16 to 80 in steps of 8.
 */
package com.quanerex.android.mp3.sdui.components.thumbnail

import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailSize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Enumeration of ThumbnailSize.
 */
@Serializable
public enum class ThumbnailSize(val value: FujiThumbnailSize) {
    /**
     * Each serial name carries the same number as the constant's suffix, e.g. size16 for SIZE_16.
     */
    @SerialName("size16")
    SIZE_16(value = FujiThumbnailSize.SIZE_16),

    @SerialName("size24")
    SIZE_24(value = FujiThumbnailSize.SIZE_24),

    @SerialName("size32")
    SIZE_32(value = FujiThumbnailSize.SIZE_32),

    @SerialName("size40")
    SIZE_40(value = FujiThumbnailSize.SIZE_40),

    @SerialName("size48")
    SIZE_48(value = FujiThumbnailSize.SIZE_48),

    @SerialName("size56")
    SIZE_56(value = FujiThumbnailSize.SIZE_56),

    @SerialName("size64")
    SIZE_64(value = FujiThumbnailSize.SIZE_64),

    @SerialName("size72")
    SIZE_72(value = FujiThumbnailSize.SIZE_72),

    @SerialName("size80")
    SIZE_80(value = FujiThumbnailSize.SIZE_80)
}
