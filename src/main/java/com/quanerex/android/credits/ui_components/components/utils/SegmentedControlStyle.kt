/*
 * Names the two segmented-control styles, light and dark, with no logic attached.
 */
package com.quanerex.android.credits.ui_components.components.utils

enum class SegmentedControlStyle {
    LIGHT,
    DARK;

    companion object
}
