/*
 * Serializable FAQ section body with a nullable header and a nullable list of Faq items,
 * overriding SearchSectionContent's fields.
 */
package com.quanerex.android.mp_search.search.sections.faqs.data

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp_search.search.commons.data.Header
import com.quanerex.android.mp_search.search.sections.SearchSectionContent

@Model
data class FaqSectionContent(
    override val header: Header?,
    override val items: List<Faq>?
) : SearchSectionContent()
