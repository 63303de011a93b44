package com.quanerex.android.demandcore.components.core.icon.domain.model

/**
 * Identifies where an icon is resolved from.
 */
enum class IconSourceType {
    VPP,
    ODR,
    LOCAL
}
