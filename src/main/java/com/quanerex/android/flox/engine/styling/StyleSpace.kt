/*
 * Turns one textual spacing token into a numeric value and an optional direction. parse splits the
 * token on dashes and hands the leading part to parseSpaceValue, which accepts plain digits,
 * "none", or a named token looked up in SpaceTokens. A malformed or unsupported token becomes a
 * zero space with a null direction, which StyleSpacing then ignores.
 */
package com.quanerex.android.flox.engine.styling

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class StyleSpace(val spaceValue: Int, val direction: String? = null, private val screenSize: String? = null) {
    companion object {
        private const val SPLIT_CHAR = "-"
        private const val SPACE_VALUE_POSITION = 0
        private const val DIRECTION_POSITION = 1
        private const val SCREEN_SIZE_POSITION = 2
        private const val MOBILE_SCREEN_SIZE = "xs"
        private const val NONE_SPACE = 0

        /**
         * Parses a token of the form "value-direction" or "value-direction-screenSize".
         * Tokens with a screen size other than the mobile one resolve to no space.
         */
        fun parse(stringSpace: String): StyleSpace {
            val stringSplit = stringSpace.split(SPLIT_CHAR)
            // For example, "16-x" gives 16 with direction x, "16-x-md" gives the zero space, and
            // both "16" and "16-x-xs-y" fall through to else.
            return when (stringSplit.size) {
                2 -> StyleSpace(parseSpaceValue(stringSplit[SPACE_VALUE_POSITION]), stringSplit[DIRECTION_POSITION])
                3 -> {
                    val screenSize = stringSplit[SCREEN_SIZE_POSITION]
                    if (screenSize == MOBILE_SCREEN_SIZE) {
                        StyleSpace(parseSpaceValue(stringSplit[SPACE_VALUE_POSITION]), stringSplit[DIRECTION_POSITION], screenSize)
                    } else {
                        StyleSpace(NONE_SPACE)
                    }
                }
                else -> StyleSpace(NONE_SPACE)
            }
        }

        /**
         * Any non-digit character switches to the name lookup, so "12px" or "3.5" yields zero
         * unless the trimmed text starts with "space" and is a key in SpaceTokens.SPACE_VALUES.
         */
        fun parseSpaceValue(s: String): Int {
            val value = s.trim()
            if (value.equals("none", true))
                return NONE_SPACE

            for (char in value) {
                if (!char.isDigit()) {
                    return if (value.startsWith("space")) {
                        SpaceTokens.SPACE_VALUES[value] ?: NONE_SPACE
                    } else {
                        NONE_SPACE
                    }
                }
            }
            // Only reached when every character is a digit; an empty or all-blank string, or
            // digits beyond Int range, makes parseInt throw NumberFormatException.
            return Integer.parseInt(value)
        }
    }
}
