/*
 * Models a suggestion's right column as three arrow or chevron markers that carry no data, or a
 * Close that carries an optional tap action.
 */
package com.quanerex.android.mp3.sdui.components.suggestion

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel

sealed interface SuggestionRightColumn {
    /**
     * Each data object has no fields, so each of these cases is a single shared instance.
     */
    @Model
    data object ArrowRight : SuggestionRightColumn

    @Model
    data object ArrowUpRight : SuggestionRightColumn

    @Model
    data object ChevronRight : SuggestionRightColumn

    @Model
    data class Close(
        val onTap: FujiSDUIActionModel? = null,
    ) : SuggestionRightColumn
}
