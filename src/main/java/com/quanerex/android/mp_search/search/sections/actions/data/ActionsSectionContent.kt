/*
 * Content of an actions section: an optional header, a list of Action items and an item cap; every
 * field is nullable but has no default, so each must be passed, even as null.
 */
package com.quanerex.android.mp_search.search.sections.actions.data

import androidx.compose.runtime.Immutable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp_search.search.commons.data.Header
import com.quanerex.android.mp_search.search.sections.SearchSectionContent
import java.io.Serializable

@Model
@Immutable
data class ActionsSectionContent(
    override val header: Header?,
    override val items: List<Action>?,
    override val maxItems: Int?
) : SearchSectionContent(), Serializable
