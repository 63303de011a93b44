/*
 * Model for the activities search section, which passes the fixed ACTIVITIES type to its base
 * class; id and content may be null, and isLoading defaults to false.
 */
package com.quanerex.android.mp_search.search.sections.activities.data

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp_search.search.sections.SearchSection
import com.quanerex.android.mp_search.search.sections.SearchSectionType

@Model
data class ActivitiesSection(
    override val id: String?,
    override val content: ActivitiesSectionContent?,
    override val isLoading: Boolean = false,
) : SearchSection(SearchSectionType.ACTIVITIES)
