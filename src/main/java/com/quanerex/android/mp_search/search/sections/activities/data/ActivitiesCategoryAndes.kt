package com.quanerex.android.mp_search.search.sections.activities.data

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp_search.search.sections.SearchSection
import com.quanerex.android.mp_search.search.sections.SearchSectionType
import java.io.Serializable

/**
 * This class is responsible for holding the activity category information
 */
@Model
data class ActivitiesCategoryAndes(
    override val id: String?,
    override val content: ActivitiesCategoryContent?,
    override val isLoading: Boolean = false,
) : SearchSection(SearchSectionType.ACTIVITIES_ANDES), Serializable
