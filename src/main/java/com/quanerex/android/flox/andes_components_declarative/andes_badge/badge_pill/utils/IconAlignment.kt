package com.quanerex.android.flox.andes_components_declarative.andes_badge.badge_pill.utils

/**
 * Indicates the position of the icon.
 */
enum class IconAlignment {
    /**
     * Declaration order makes LEFT ordinal 0 and RIGHT ordinal 1.
     */
    LEFT, RIGHT
}
