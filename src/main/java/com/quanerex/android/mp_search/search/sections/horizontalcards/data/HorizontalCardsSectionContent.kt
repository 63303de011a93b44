/*
 * Carries the data of a horizontal-cards search section, overriding the header, items and maxItems
 * members that SearchSectionContent declares.
 */
package com.quanerex.android.mp_search.search.sections.horizontalcards.data

import androidx.compose.runtime.Immutable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp_search.search.commons.data.Header
import com.quanerex.android.mp_search.search.sections.SearchSectionContent
import java.io.Serializable

/**
 * Header and items must be passed explicitly, though either may be null; only maxItems falls back
 * to null when omitted.
 */
@Immutable
@Model
data class HorizontalCardsSectionContent(
    override val header: Header?,
    override val items: List<Card>?,
    override val maxItems: Int? = null
) : SearchSectionContent(), Serializable
