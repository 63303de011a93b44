/*
 * Maps each accordion size to the list-row size used for its title, so accordion titles reuse
 * list-row sizing.
 */
package com.quanerex.android.mp3.components.accordion

import com.quanerex.android.mp3.components.listrow.simple.FujiListRowSimpleSize

@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
enum class FujiAccordionSize(internal val titleSize: FujiListRowSimpleSize) {
    SMALL(FujiListRowSimpleSize.SMALL),
    MEDIUM(FujiListRowSimpleSize.MEDIUM)
}
