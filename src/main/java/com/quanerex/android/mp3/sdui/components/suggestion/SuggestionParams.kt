package com.quanerex.android.mp3.sdui.components.suggestion

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel
import kotlinx.serialization.Serializable

/**
 * Content for the FUJI suggestion component.
 *
 * @property description Required description text for the suggestion.
 * @property title Optional title for the suggestion.
 * @property type The type of suggestion component to render.
 * @property size The size of the suggestion component.
 * @property leftColumn Optional left column content.
 * @property rightColumn Optional right column content.
 * @property backgroundColor Optional background color token.
 * @property onTap Optional action to execute when tapping the component.
 */
@Serializable
@Immutable
public data class SuggestionParams(
    public val description: String,
    public val title: String? = null,
    public val type: SuggestionType = SuggestionType.FILLED,
    public val size: SuggestionSize = SuggestionSize.MEDIUM,
    val leftColumn: SuggestionLeftColumn? = null,
    val rightColumn: SuggestionRightColumn? = null,
    public val backgroundColor: FujiColorToken? = null,
    public val onTap: FujiSDUIActionModel? = null
)
