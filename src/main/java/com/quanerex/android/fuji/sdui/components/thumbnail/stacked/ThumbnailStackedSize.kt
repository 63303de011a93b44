/*
 * Size names the server may send. ThumbnailStackedComponent maps each one to exactly one Andes
 * size.
 */
package com.quanerex.android.fuji.sdui.components.thumbnail.stacked

import kotlinx.serialization.Serializable

@Serializable
public enum class ThumbnailStackedSize {
    X_TINY,
    TINY,
    X_SMALL,
    SMALL,
    MEDIUM,
    LARGE,
    X_LARGE,
    HUGE,
    X_HUGE,
    MEGA
}
