/*
 * Lists the two badge placements, CORNER and TITLE_RIGHT, as a closed set.
 */
package com.quanerex.android.pricing_ui.model.badge

enum class BadgePosition {
    CORNER,
    TITLE_RIGHT
}
