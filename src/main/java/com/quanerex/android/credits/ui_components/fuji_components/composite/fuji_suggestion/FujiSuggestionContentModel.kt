/*
 * Holds a suggestion's optional title and required description as serializable content.
 */
package com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_suggestion

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class FujiSuggestionContentModel(
    var title: String? = null,
    var description: String,
) : Serializable
