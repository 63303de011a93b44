/*
 * Serializable enum with two placements, leading or trailing, for content row badge icons.
 */
package com.quanerex.android.fuji.sdui.components.contentrow

import kotlinx.serialization.Serializable

@Serializable
internal enum class ContentRowBadgeIconAlignment {
    LEADING,
    TRAILING,
}
