/*
 * Ten serializable size steps from X_TINY to MEGA; ThumbnailComponent maps each to one Andes
 * thumbnail size.
 */
package com.quanerex.android.fuji.sdui.components.thumbnail

import kotlinx.serialization.Serializable

/**
 * Size options for ThumbnailComponent.
 */
@Serializable
enum class ThumbnailSize {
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
