/*
 * Serializable set of suggested queries for q, where each filter check is delegated to the
 * Suggestion itself.
 */
package com.quanerex.android.search.input.model

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
data class Suggestions(
    val q: String? = null,
    val suggestedQueries: List<Suggestion>? = null,
) : Serializable {
    /**
     * An out-of-range position or a null list gives false instead of throwing.
     */
    fun hasFilters(position: Int) = suggestedQueries?.getOrNull(position)?.hasFilters() ?: false

    fun hasFilters(): Boolean = !suggestedQueries.isNullOrEmpty() && suggestedQueries.any { it.hasFilters() }
}
