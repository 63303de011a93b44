/*
 * Serializable query suggestion whose derived filter properties read only the first filter and
 * that filter's first value, so later filters and values are ignored.
 */
package com.quanerex.android.search.input.model

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
data class Suggestion(
    val q: String? = null,
    val matchStart: Int? = null,
    val matchEnd: Int? = null,
    val filters: List<SuggestionFilter>? = null,
) : Serializable {
    val filterId: String?
        get() = filters?.firstOrNull()?.id

    val filterName: String?
        get() = filters?.firstOrNull()?.name

    val filterValueId: String?
        get() = filters?.firstOrNull()?.values?.firstOrNull()?.id

    val filterValueName: String?
        get() = filters?.firstOrNull()?.values?.firstOrNull()?.name

    /**
     * True only when the first filter has at least one value; for example, a first filter with
     * values = [] gives false.
     */
    fun hasFilters(): Boolean = !filters?.firstOrNull()?.values.isNullOrEmpty()
}
