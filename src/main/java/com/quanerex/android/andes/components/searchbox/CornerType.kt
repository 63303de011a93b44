/*
 * Wraps an Int corner code as a value type whose equality, hash and name all come from that code;
 * ROUNDED and SQUARED are raw Int codes, not CornerType instances.
 */
package com.quanerex.android.andes.components.searchbox

class CornerType internal constructor(val value: Int) {
    override fun equals(other: Any?): Boolean {
        return other is CornerType && value == other.value
    }

    override fun toString(): String {
        // Codes other than 0, 1 and 2 print as Unknown.
        return when (value) {
            0 -> "Unspecified"
            ROUNDED -> "Rounded"
            SQUARED -> "Squared"
            else -> "Unknown"
        }
    }

    override fun hashCode() = value

    companion object {
        /** No corner type set (value 0). */
        val Unspecified = CornerType(0)

        const val ROUNDED = 0x00000001
        const val SQUARED = 0x00000002
    }
}
