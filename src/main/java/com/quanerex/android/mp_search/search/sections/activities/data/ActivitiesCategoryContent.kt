/*
 * Content of an activities section: an optional header and Activity items, plus an item cap that
 * defaults to null, so callers may leave maxItems out.
 */
package com.quanerex.android.mp_search.search.sections.activities.data

import androidx.compose.runtime.Immutable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp_search.search.commons.data.Header
import com.quanerex.android.mp_search.search.sections.SearchSectionContent
import java.io.Serializable

@Model
@Immutable
data class ActivitiesCategoryContent(
    override val header: Header?,
    override val items: List<Activity>?,
    override val maxItems: Int? = null,
) : SearchSectionContent(), Serializable
