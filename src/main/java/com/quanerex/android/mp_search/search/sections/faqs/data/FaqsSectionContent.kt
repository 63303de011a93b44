/*
 * Carries the FAQs section's header, its Faq items and an optional maxItems value as
 * SearchSectionContent.
 */
package com.quanerex.android.mp_search.search.sections.faqs.data

import androidx.compose.runtime.Immutable

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp_search.search.commons.data.Header
import com.quanerex.android.mp_search.search.sections.SearchSectionContent

import java.io.Serializable

/**
 * maxItems defaults to null, while header and items have no default and must be passed, though
 * either may be null.
 */
@Immutable
@Model
data class FaqsSectionContent(
    override val header: Header?,
    override val items: List<Faq>?,
    override val maxItems: Int? = null
) : SearchSectionContent(), Serializable
