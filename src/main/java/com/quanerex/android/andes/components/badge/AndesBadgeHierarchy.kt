/*
 * Wraps an Int code so DEFAULT, HIGH and LOW compare by value.
 */
package com.quanerex.android.andes.components.badge

@JvmInline
value class AndesBadgeHierarchy(val format: Int) {
    companion object {
        val DEFAULT = AndesBadgeHierarchy(0)
        val HIGH = AndesBadgeHierarchy(1)
        val LOW = AndesBadgeHierarchy(2)
    }
}
