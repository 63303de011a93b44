/*
 * Names three border-radius kinds as an Int wrapper, compared by value.
 */
package com.quanerex.android.andes.components.boxselector

@JvmInline
value class AndesBoxSelectorBorderRadius(private val value: Int) {
    companion object {
        val INPUTS_DEFAULT = AndesBoxSelectorBorderRadius(1)
        val INPUTS_COMPACT = AndesBoxSelectorBorderRadius(2)
        val CONTAINERS_DEFAULT = AndesBoxSelectorBorderRadius(3)
    }
}
