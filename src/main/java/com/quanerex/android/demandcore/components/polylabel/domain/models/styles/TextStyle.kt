/*
 * Eleven text style values, ordered from XXXS up to HUGE, plus an empty companion object.
 */
package com.quanerex.android.demandcore.components.polylabel.domain.models.styles

enum class TextStyle {
    XXXS,
    XXS,
    XS,
    S,
    XM,
    M,
    L,
    XL,
    XXL,
    XXXL,
    HUGE;

    companion object
}
