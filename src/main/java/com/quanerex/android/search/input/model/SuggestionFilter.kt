/*
 * Serializable filter with optional id, name and values; Suggestion reads only the first of its
 * values.
 */
package com.quanerex.android.search.input.model

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
data class SuggestionFilter(
    val id: String? = null,
    val name: String? = null,
    val values: List<SuggestionFilterValue>? = null,
) : Serializable
