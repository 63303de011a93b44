/*
 * Search section carrying activity items, tagged by passing SearchSectionType.ACTIVITIES_MP3 to
 * the SearchSection constructor; isLoading defaults to false, so only id and content must be
 * given.
 */
package com.quanerex.android.mp_search.search.sections.activities.data

import androidx.compose.runtime.Immutable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp_search.search.sections.SearchSection
import com.quanerex.android.mp_search.search.sections.SearchSectionType
import java.io.Serializable

@Model
@Immutable
data class ActivitiesCategory(
    override val id: String?,
    override val content: ActivitiesCategoryContent?,
    override val isLoading: Boolean = false,
) : SearchSection(SearchSectionType.ACTIVITIES_MP3), Serializable
