/*
 * Filters components by whether their Suggestion title contains the query.
 */
package com.quanerex.android.autosuggest.domain.extensions

import com.quanerex.android.autosuggest.domain.entities.Component
import com.quanerex.android.autosuggest.domain.entities.Suggestion

internal class ComponentFilterPredicate(
    private val query: String
) : (Component) -> Boolean {

    /**
     * Case-sensitive; a null title gives false, and a non-Suggestion component throws.
     */
    override fun invoke(it: Component) =
        (it as Suggestion).title?.contains(query) ?: false
}
