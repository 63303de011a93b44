package com.quanerex.android.mp_search.search.sections.actions.data

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp_search.search.sections.SearchSection
import com.quanerex.android.mp_search.search.sections.SearchSectionType
import java.io.Serializable

/**
 * This class is responsible for holding the actions section content
 */
@Model
data class ActionsSectionAndes(
    override val id: String?,
    override val content: ActionsSectionContent?,
    override val isLoading: Boolean = false,
) : SearchSection(SearchSectionType.ACTIONS_ANDES), Serializable
