/*
 * Content of the activities section, holding a header and a list of Activity items, either of
 * which may be null.
 */
package com.quanerex.android.mp_search.search.sections.activities.data

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp_search.search.commons.data.Header
import com.quanerex.android.mp_search.search.sections.SearchSectionContent

@Model
data class ActivitiesSectionContent(
    override val header: Header?,
    override val items: List<Activity>?,
) : SearchSectionContent()
