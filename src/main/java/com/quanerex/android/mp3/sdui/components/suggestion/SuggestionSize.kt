/*
 * Serializable enum that maps the wire names small, medium and large to FujiSuggestionSize, which
 * the suggestion component reads through value.
 */
package com.quanerex.android.mp3.sdui.components.suggestion

import com.quanerex.android.mp3.components.suggestion.FujiSuggestionSize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class SuggestionSize(val value: FujiSuggestionSize) {
    /** Small suggestion size. */
    @SerialName("small")
    SMALL(FujiSuggestionSize.SMALL),

    /** Medium suggestion size. */
    @SerialName("medium")
    MEDIUM(FujiSuggestionSize.MEDIUM),

    /** Large suggestion size. */
    @SerialName("large")
    LARGE(FujiSuggestionSize.LARGE)
}
