package com.quanerex.android.andes.components.badge

/**
 * The colour variants an [AndesBadgeColor] resolves its slots for: the default (strong) one, the
 * subtle one and the disabled one.
 */
object BadgeDefaults {
    const val DEFAULT_VARIANT = 0
    const val SUBTLE_VARIANT = 1
    const val DISABLED_VARIANT = 2

    /** True when [variant] is [other]. */
    fun isSameVariant(variant: Int, other: Int): Boolean = variant == other
}

/** True when both hierarchies are the same one. */
internal fun AndesBadgeHierarchy.areEqual(other: AndesBadgeHierarchy): Boolean = format == other.format
