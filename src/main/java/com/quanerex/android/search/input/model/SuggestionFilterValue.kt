/*
 * Serializable filter value with an optional id and name, both defaulting to null.
 */
package com.quanerex.android.search.input.model

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
data class SuggestionFilterValue(
    val id: String? = null,
    val name: String? = null,
) : Serializable
