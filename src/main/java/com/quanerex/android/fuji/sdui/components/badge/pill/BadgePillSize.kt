/*
 * Serializable size choices; BadgePillComponent maps each one, and null, to a size value.
 */
package com.quanerex.android.fuji.sdui.components.badge.pill

import kotlinx.serialization.Serializable

@Serializable
enum class BadgePillSize {
    MEDIUM,
    LARGE
}
