/*
 * Folds nine badge color names into five library colors. Pairs such as SUCCESS and POSITIVE share
 * one constant, so getFormat maps several names to the same color.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.andesui.badge.color.AndesBadgeColor

enum class AndesBadgeColorType {
    NEUTRAL,
    HIGHLIGHT,
    SUCCESS,
    WARNING,
    ERROR,
    POSITIVE,
    NEGATIVE,
    INFORMATIVE,
    CAUTION;

    fun getFormat(): AndesBadgeColor = when (this) {
        NEUTRAL -> AndesBadgeColor.f
        HIGHLIGHT, INFORMATIVE -> AndesBadgeColor.c
        SUCCESS, POSITIVE -> AndesBadgeColor.g
        WARNING, CAUTION -> AndesBadgeColor.a
        ERROR, NEGATIVE -> AndesBadgeColor.e
    }
    companion object {
        /**
         * uppercase makes the lookup case-insensitive, so "caution" resolves like WARNING. Any
         * unknown name makes valueOf throw IllegalArgumentException.
         */
        fun fromString(value: String): AndesBadgeColor = valueOf(value.uppercase()).getFormat()
    }
}
