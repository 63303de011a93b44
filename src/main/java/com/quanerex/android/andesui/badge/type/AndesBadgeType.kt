package com.quanerex.android.andesui.badge.type

import com.quanerex.android.andesui.R

/** Kind of a badge, which sets its colour: the fill colour and the text colour on it. */
enum class AndesBadgeType(@JvmField val fillColorRes: Int, @JvmField val quietFillColorRes: Int) {
    NEUTRAL(R.color.andes_badge_neutral, R.color.andes_badge_neutral_quiet),
    HIGHLIGHT(R.color.andes_badge_highlight, R.color.andes_badge_highlight_quiet),
    SUCCESS(R.color.andes_badge_success, R.color.andes_badge_success_quiet),
    WARNING(R.color.andes_badge_warning, R.color.andes_badge_warning_quiet),
    ERROR(R.color.andes_badge_error, R.color.andes_badge_error_quiet);

    companion object {
        /** The type named by [value] in any case; NEUTRAL when it names none. */
        @JvmStatic
        fun fromString(value: String?): AndesBadgeType = fromStringOrNull(value) ?: NEUTRAL

        @JvmStatic
        fun a(value: String?): AndesBadgeType = fromString(value)

        @JvmStatic
        fun fromStringOrNull(value: String?): AndesBadgeType? =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) }
    }
}
