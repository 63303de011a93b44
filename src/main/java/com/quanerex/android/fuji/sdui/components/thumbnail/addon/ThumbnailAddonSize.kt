/*
 * Eight serializable addon sizes, each mapped one-to-one to an Andes size.
 */
package com.quanerex.android.fuji.sdui.components.thumbnail.addon

import kotlinx.serialization.Serializable

@Serializable
enum class ThumbnailAddonSize {
    X_SMALL,
    SMALL,
    MEDIUM,
    LARGE,
    X_LARGE,
    HUGE,
    X_HUGE,
    MEGA
}
