/*
 * Represents a search section of type SUPPORT, pairing an id and a SupportSectionContent with a
 * loading flag; the type is fixed in the SearchSection constructor call.
 */
package com.quanerex.android.mp_search.search.sections.support.data

import androidx.compose.runtime.Immutable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp_search.search.sections.SearchSection
import com.quanerex.android.mp_search.search.sections.SearchSectionType
import java.io.Serializable

/**
 * isLoading defaults to false, while id and content must be passed, though either may be null.
 */
@Immutable
@Model
data class SupportSection(
    override val id: String?,
    override val content: SupportSectionContent?,
    override val isLoading: Boolean = false
) : SearchSection(SearchSectionType.SUPPORT), Serializable
