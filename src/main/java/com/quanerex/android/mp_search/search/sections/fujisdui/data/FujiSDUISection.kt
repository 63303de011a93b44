/*
 * Describes a search section of type FUJI_SDUI with an optional id and content. The type tag is
 * fixed in the superclass call.
 */
package com.quanerex.android.mp_search.search.sections.fujisdui.data

import androidx.compose.runtime.Immutable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp_search.search.sections.SearchSection
import com.quanerex.android.mp_search.search.sections.SearchSectionType
import java.io.Serializable

/**
 * Omitting isLoading at construction marks the section as not loading.
 */
@Model
@Immutable
data class FujiSDUISection(
    override val id: String?,
    override val content: FujiSDUISectionContent?,
    override val isLoading: Boolean = false
) : SearchSection(SearchSectionType.FUJI_SDUI), Serializable
