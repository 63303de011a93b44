/*
 * Models the FAQs search section by passing SearchSectionType.FAQS to the SearchSection superclass
 * and supplying an id and FaqsSectionContent.
 */
package com.quanerex.android.mp_search.search.sections.faqs.data

import androidx.compose.runtime.Immutable

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp_search.search.sections.SearchSection
import com.quanerex.android.mp_search.search.sections.SearchSectionType

import java.io.Serializable

@Immutable
@Model
data class FaqsSection(
    override val id: String?,
    override val content: FaqsSectionContent?,
    override val isLoading: Boolean = false
) : SearchSection(
    SearchSectionType.FAQS
), Serializable
