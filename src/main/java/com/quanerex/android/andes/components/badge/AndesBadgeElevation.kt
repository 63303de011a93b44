package com.quanerex.android.andes.components.badge

import kotlin.jvm.JvmInline

/**
 * Elevation level of a pill badge. UNSPECIFIED marks an unset level, which style merges treat as
 * "keep the receiver's value".
 */
@JvmInline
value class AndesBadgeElevation(val level: Int) {
    companion object {
        val UNSPECIFIED = AndesBadgeElevation(-1)
        val DEFAULT = AndesBadgeElevation(0)
        val Low = AndesBadgeElevation(1)
    }
}
