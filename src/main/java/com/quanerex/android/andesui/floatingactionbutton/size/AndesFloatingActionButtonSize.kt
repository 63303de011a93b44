/*
 * Links each public size value to the internal object that supplies its dimensions.
 */
package com.quanerex.android.andesui.floatingactionbutton.size

enum class AndesFloatingActionButtonSize(internal val size: AndesFloatingActionButtonSizeProvider) {
    SMALL(SmallSize),
    LARGE(LargeSize);

    companion object
}
