/*
 * Pairs a thumbnail value with a raw type string and maps that string to a ThumbnailType.
 */
package com.mercadopago.android.multiplayer.commons.dto.congrats

import android.os.Parcelable
import com.mercadopago.android.multiplayer.commons.widgets.congrats.ThumbnailType
import kotlinx.parcelize.Parcelize

@Parcelize
data class Thumbnail(
    val value: String,
    val type: String
) : Parcelable {
    /**
     * Compares the lowercased type with each enum type on every read, and falls back to INITIALS
     * when nothing matches.
     */
    val thumbnailType: ThumbnailType
        get() = with(type.lowercase()) { ThumbnailType.values().find { it.type == this } } ?: ThumbnailType.INITIALS
}
