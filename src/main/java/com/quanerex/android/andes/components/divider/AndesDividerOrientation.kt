/*
 * Wraps an integer divider orientation; style merging treats 0 as unset.
 */
package com.quanerex.android.andes.components.divider

@JvmInline
value class AndesDividerOrientation(val value: Int) {
    companion object {
        val DEFAULT_VALUE = AndesDividerOrientation(1)
    }
}
