/*
 * Pairs a section id with its help content and fixes the section type to HELP.
 */
package com.quanerex.android.mp_search.search.sections.help.data

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp_search.search.sections.SearchSection
import com.quanerex.android.mp_search.search.sections.SearchSectionType

/**
 * Both fields are nullable but have no defaults, so callers must pass each one, even as null.
 */
@Model
data class HelpSection(
    override val id: String?,
    override val content: HelpSectionContent?
) : SearchSection(SearchSectionType.HELP)
