/*
 * Enumerates the three hierarchy levels a thumbnail payload can request, serialized by name.
 */
package com.quanerex.android.fuji.sdui.components.thumbnail

import kotlinx.serialization.Serializable

/**
 * Hierarchy options for ThumbnailComponent.
 */
@Serializable
enum class ThumbnailHierarchy {
    LOUD,
    QUIET,
    MUTE
}
