/*
 * Maps serialized size names to design-system MeliPlus sizes, so the component only reads value
 * and does no translation itself.
 */
package com.quanerex.android.mp3.sdui.components.thumbnail.meliplus

import com.quanerex.android.mp3.components.thumbnail.meliplus.FujiThumbnailMeliPlusSize

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ThumbnailMeliPlusSize(val value: FujiThumbnailMeliPlusSize) {
    /**
     * Each serial name joins "size" to the number. For example, "size56" decodes to SIZE_56, which
     * wraps FujiThumbnailMeliPlusSize.SIZE_56.
     */
    @SerialName("size48")
    SIZE_48(FujiThumbnailMeliPlusSize.SIZE_48),

    @SerialName("size56")
    SIZE_56(FujiThumbnailMeliPlusSize.SIZE_56),

    @SerialName("size64")
    SIZE_64(FujiThumbnailMeliPlusSize.SIZE_64),

    @SerialName("size72")
    SIZE_72(FujiThumbnailMeliPlusSize.SIZE_72),

    @SerialName("size80")
    SIZE_80(FujiThumbnailMeliPlusSize.SIZE_80);
}
