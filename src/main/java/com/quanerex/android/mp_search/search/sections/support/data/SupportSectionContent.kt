/*
 * Carries the content of a support search section: an optional header, an optional list of Support
 * entries and an optional maxItems.
 */
package com.quanerex.android.mp_search.search.sections.support.data

import androidx.compose.runtime.Immutable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp_search.search.commons.data.Header
import com.quanerex.android.mp_search.search.sections.SearchSectionContent
import com.quanerex.android.mp_search.search.uistorage.support.data.Support
import java.io.Serializable

/**
 * Same shape as HorizontalCardsSectionContent, but items holds Support entries instead of Card
 * items; maxItems defaults to null.
 */
@Immutable
@Model
data class SupportSectionContent(
    override val header: Header?,
    override val items: List<Support>?,
    override val maxItems: Int? = null
) : SearchSectionContent(), Serializable
