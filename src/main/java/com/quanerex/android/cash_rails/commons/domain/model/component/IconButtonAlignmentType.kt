/*
 * Enumerates the horizontal side, left or right, where an icon button places its icon.
 */
package com.quanerex.android.cash_rails.commons.domain.model.component

enum class IconButtonAlignmentType {
    LEFT,
    RIGHT,
    ;

    companion object
}
