/*
 * Holds the suggestion style types, each pairing a constant with its lowercase string value.
 */
package com.quanerex.android.cash_rails.ui_component.fintechxcomponentmappers

internal object CardSuggestionAttrsMapper {
    internal enum class SuggestionStyleType(val value: String) {
        HIGHLIGHT("highlight"),
        CUSTOM_DARK("custom_dark"),
        CUSTOM_LIGHT("custom_light"),
        DEFAULT("default");

        companion object
    }
}
