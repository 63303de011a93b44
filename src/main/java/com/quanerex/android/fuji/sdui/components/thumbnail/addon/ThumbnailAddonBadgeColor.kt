/*
 * Serializable enum of six badge colour values, decoded by constant name.
 */
package com.quanerex.android.fuji.sdui.components.thumbnail.addon

import kotlinx.serialization.Serializable

@Serializable
enum class ThumbnailAddonBadgeColor {
    BRAND,
    INFORMATIVE,
    POSITIVE,
    CAUTION,
    NEGATIVE,
    NEUTRAL
}
