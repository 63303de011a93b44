package com.quanerex.android.wallet.home.sections.ui_component.badge.model

import com.google.gson.annotations.JsonAdapter

/**
 * Available badge types.
 */
@JsonAdapter(BadgeTypeDeserializer::class)
internal enum class BadgeType(val type: String) {
    PILL("pill"),
    DOT("dot"),
    ICON("icon"),
    HOME_PILL("home_pill");

    companion object {
        /**
         * Returns the BadgeType mapped to the provided [type]. If no mapping is found, returns [ICON].
         */
        @Suppress("ComplexMethod")
        fun type(type: String): BadgeType = of(type) ?: ICON

        /**
         * Returns the BadgeType mapped to the provided [type]. If no mapping is found, returns null.
         */
        private fun of(type: String): BadgeType? {
            // Matching is exact and case-sensitive, so "PILL" or " pill" yields null here and
            // type() then falls back to ICON.
            return BadgeType
                .values()
                .firstOrNull { it.type == type }
        }
    }
}
