/*
 * Parses a chevron position regardless of case, so "middle" gives MIDDLE. Null or unknown text
 * yields TOP.
 */
package com.quanerex.android.cardscomponents.utils

import java.util.Locale

enum class ChevronAlignEnum {
    TOP,
    BOTTOM,
    MIDDLE;

    companion object {
        fun fromValue(value: String?): ChevronAlignEnum {
            val alignment = value?.uppercase(Locale.getDefault()) ?: return TOP
            return values().firstOrNull { it.name == alignment } ?: TOP
        }
    }
}
