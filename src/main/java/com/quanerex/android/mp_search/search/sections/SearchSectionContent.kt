/*
 * Serializable base for a section's payload, which subclasses supply: untyped items, an optional
 * item limit and an optional header.
 */
package com.quanerex.android.mp_search.search.sections

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp_search.search.commons.data.Header
import java.io.Serializable

@Model
abstract class SearchSectionContent : Serializable {
    abstract val items: List<Any>?
    abstract val maxItems: Int?
    abstract val header: Header?
}
