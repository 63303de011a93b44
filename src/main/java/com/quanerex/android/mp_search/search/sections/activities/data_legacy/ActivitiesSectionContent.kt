/*
 * Holds the content of the activities section. It has an optional header, an optional list of
 * Activity items, and an optional maxItems value that defaults to null.
 */
package com.quanerex.android.mp_search.search.sections.activities.data_legacy

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp_search.search.commons.data.Header
import com.quanerex.android.mp_search.search.sections.SearchSectionContent

@Model
data class ActivitiesSectionContent(
    override val header: Header?,
    override val items: List<Activity>?,
    override val maxItems: Int? = null
) : SearchSectionContent()
