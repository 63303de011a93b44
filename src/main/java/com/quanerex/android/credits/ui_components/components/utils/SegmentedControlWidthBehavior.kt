/*
 * Names the two width behaviours a segmented control can take; it holds only constants.
 */
package com.quanerex.android.credits.ui_components.components.utils

enum class SegmentedControlWidthBehavior {
    VARIABLE,
    PROPORTIONAL;

    companion object
}
