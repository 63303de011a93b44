package com.quanerex.android.andesui.card.type

import com.quanerex.android.andesui.R

/** Kind of a card, shown as a coloured stripe along its left edge (none for NONE). */
enum class AndesCardType(@JvmField val stripeColorRes: Int) {
    NONE(R.color.andes_transparent),
    HIGHLIGHT(R.color.andes_badge_highlight),
    SUCCESS(R.color.andes_badge_success),
    WARNING(R.color.andes_badge_warning),
    ERROR(R.color.andes_badge_error),
    SECTION(R.color.andes_transparent);

    companion object {
        @JvmStatic
        fun fromString(value: String?): AndesCardType =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: NONE

        @JvmStatic
        fun a(value: String?): AndesCardType = fromString(value)
    }
}
