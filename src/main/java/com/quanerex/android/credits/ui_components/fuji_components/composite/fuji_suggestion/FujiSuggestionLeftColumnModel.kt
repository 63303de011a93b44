/*
 * Describes the left column: type selects icon or thumbnail form, value feeds it, tint defaults
 * on.
 */
package com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_suggestion

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class FujiSuggestionLeftColumnModel(
    val type: String,
    val value: String,
    val shouldTint: Boolean = true,
) : Serializable
