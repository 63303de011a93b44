/*
 * Search section holding action items; it passes SearchSectionType.ACTIONS to the SearchSection
 * constructor, so instances differ only in id, content and loading state, and isLoading is false
 * unless given.
 */
package com.quanerex.android.mp_search.search.sections.actions.data

import androidx.compose.runtime.Immutable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp_search.search.sections.SearchSection
import com.quanerex.android.mp_search.search.sections.SearchSectionType
import java.io.Serializable

@Model
@Immutable
data class ActionsSection(
    override val id: String?,
    override val content: ActionsSectionContent?,
    override val isLoading: Boolean = false
) : SearchSection(SearchSectionType.ACTIONS), Serializable
