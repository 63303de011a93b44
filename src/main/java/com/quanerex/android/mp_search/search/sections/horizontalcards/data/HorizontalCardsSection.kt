/*
 * Wraps horizontal card content as a search section whose type is always HORIZONTAL_CARDS, set by
 * the superclass constructor rather than by callers.
 */
package com.quanerex.android.mp_search.search.sections.horizontalcards.data

import androidx.compose.runtime.Immutable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp_search.search.sections.SearchSection
import com.quanerex.android.mp_search.search.sections.SearchSectionType
import java.io.Serializable

@Model
@Immutable
data class HorizontalCardsSection(
    override val id: String?,
    override val content: HorizontalCardsSectionContent?,
    override val isLoading: Boolean = false
) : SearchSection(type = SearchSectionType.HORIZONTAL_CARDS), Serializable
