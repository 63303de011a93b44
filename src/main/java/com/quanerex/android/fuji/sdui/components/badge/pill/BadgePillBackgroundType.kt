/*
 * Serializable set of background types; BadgePillComponent maps each one, and null, to a style
 * value.
 */
package com.quanerex.android.fuji.sdui.components.badge.pill

import kotlinx.serialization.Serializable

@Serializable
enum class BadgePillBackgroundType {
    DEFAULT,
    ON_FILL,
    ON_FILL_INVERSE
}
