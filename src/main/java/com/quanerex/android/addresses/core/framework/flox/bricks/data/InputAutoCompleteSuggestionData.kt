package com.quanerex.android.addresses.core.framework.flox.bricks.data

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * Represents a suggestion item for an AutoComplete input.
 *
 * @property text The main text of the suggestion.
 * @property title The title of the suggestion.
 * @property description The description of the suggestion.
 * @property data The data associated with this suggestion.
 * @property onSelected A list of events to be executed when this suggestion is selected.
 */
@Model
data class InputAutoCompleteSuggestionData(
    val text: String? = null,
    val title: String? = null,
    val description: String? = null,
    val data: Any? = null,
    val onSelected: List<FloxEvent<*>> = emptyList()
) : Serializable {
    /**
     * Lists every constructor property in declaration order. onSelected defaults to an empty list,
     * so it prints as [] rather than null.
     */
    override fun toString(): String {
        return "InputAutoCompleteSuggestionData(" +
                "text=$text, " +
                "title=$title, " +
                "description=$description, " +
                "data=$data, " +
                "onSelected=$onSelected" +
                ")"
    }
}
