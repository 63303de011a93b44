/*
 * Serializable base for search sections. The nullable type is fixed at construction, and
 * subclasses supply id, loading flag and content.
 */
package com.quanerex.android.mp_search.search.sections

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
abstract class SearchSection(val type: SearchSectionType?) : Serializable {
    abstract val id: String?
    abstract val isLoading: Boolean
    abstract val content: SearchSectionContent?
}
