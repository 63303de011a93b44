package com.quanerex.android.fuji.sdui.components.thumbnail

import kotlinx.serialization.Serializable

/**
 * Shape options for ThumbnailComponent.
 */
@Serializable
enum class ThumbnailShape {
    /**
     * Constant names are the serialized values; a rename stops matching payloads using the old
     * one.
     */
    ROUNDED,
    SQUARED
}
