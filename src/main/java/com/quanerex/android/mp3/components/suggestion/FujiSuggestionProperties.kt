package com.quanerex.android.mp3.components.suggestion

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Data class that holds the customizable properties for configuring a Fuji Suggestion component.
 *
 * @property size The sizing scheme of the suggestion. Defaults to [FujiSuggestionSize.MEDIUM].
 *
 * @property type The appearance style of the suggestion. Defaults to [FujiSuggestionType.FILLED].
 *
 * @property title Optional title text of the suggestion component. Defaults to `null`.
 *
 * @property description The description text of the suggestion. This field is mandatory.
 *
 * @property leftColumn Optional left column customization, defined by [FujiSuggestionLeftColumn].
 * Can be `null` if no left content is required.
 *
 * @property rightColumn Optional right column customization, defined by [FujiSuggestionRightColumn].
 * Can be `null` if no right content is required.
 *
 * @property backgroundColor An optional custom background color for the suggestion container.
 *
 * @property onClick An optional click handler for the suggestion.
 */
@Immutable
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
data class FujiSuggestionProperties(
    val size: FujiSuggestionSize = FujiSuggestionSize.MEDIUM,
    val type: FujiSuggestionType = FujiSuggestionType.FILLED,
    val title: String? = null,
    val description: String,
    val leftColumn: FujiSuggestionLeftColumn? = null,
    val rightColumn: FujiSuggestionRightColumn? = null,
    val backgroundColor: Color? = null,
    val onClick: (() -> Unit)? = null,
)
