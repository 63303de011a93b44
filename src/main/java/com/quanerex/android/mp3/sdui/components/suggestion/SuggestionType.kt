/*
 * Serializable enum that maps the wire names filled, outline and inverse to FujiSuggestionType,
 * read through value when the suggestion component builds its properties.
 */
package com.quanerex.android.mp3.sdui.components.suggestion

import com.quanerex.android.mp3.components.suggestion.FujiSuggestionType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class SuggestionType(val value: FujiSuggestionType) {
    /** Filled suggestion type. */
    @SerialName("filled")
    FILLED(FujiSuggestionType.FILLED),

    /** Outline suggestion type. */
    @SerialName("outline")
    OUTLINE(FujiSuggestionType.OUTLINE),

    /** Inverse suggestion type. */
    @SerialName("inverse")
    INVERSE(FujiSuggestionType.INVERSE)
}
