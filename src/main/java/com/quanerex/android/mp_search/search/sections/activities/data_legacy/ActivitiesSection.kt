/*
 * Describes the activities search section. It has a nullable id and content, and a loading flag
 * that defaults to false. It passes the ACTIVITIES section type to SearchSection.
 */
package com.quanerex.android.mp_search.search.sections.activities.data_legacy

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp_search.search.sections.SearchSection
import com.quanerex.android.mp_search.search.sections.SearchSectionType

@Model
data class ActivitiesSection(
    override val id: String?,
    override val content: ActivitiesSectionContent?,
    override val isLoading: Boolean = false
) : SearchSection(SearchSectionType.ACTIVITIES)
