/*
 * Four font weights, ordered from lightest to boldest, plus an empty companion object.
 */
package com.quanerex.android.demandcore.components.polylabel.domain.models.styles

enum class FontWeight {
    LIGHT,
    REGULAR,
    SEMIBOLD,
    BOLD,
    ;

    companion object
}
