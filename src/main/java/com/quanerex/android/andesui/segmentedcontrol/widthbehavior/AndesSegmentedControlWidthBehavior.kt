package com.quanerex.android.andesui.segmentedcontrol.widthbehavior

/**
 * How a segmented control shares its width: [Proportional] gives every segment the same width,
 * [Variable] gives each segment the width of its content.
 */
sealed class AndesSegmentedControlWidthBehavior {
    object Proportional : AndesSegmentedControlWidthBehavior()
    object Variable : AndesSegmentedControlWidthBehavior()

    companion object {
        @JvmField
        val Default: AndesSegmentedControlWidthBehavior = Proportional
    }
}
