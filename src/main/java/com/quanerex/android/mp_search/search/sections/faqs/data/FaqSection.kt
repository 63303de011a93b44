/*
 * Serializable search section model that fixes its type to FAQS and carries a nullable id plus
 * nullable FAQ content.
 */
package com.quanerex.android.mp_search.search.sections.faqs.data

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp_search.search.sections.SearchSection
import com.quanerex.android.mp_search.search.sections.SearchSectionType

@Model
data class FaqSection(
    override val id: String?,
    override val content: FaqSectionContent?
) : SearchSection(SearchSectionType.FAQS)
