/*
 * Holds the phrases shown by a text carousel, defaulting to an empty list.
 */
package com.quanerex.android.mp_search.search.sections.fintechsdui.data

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class MaxwellTextCarouselParams(
    val phrases: List<String> = emptyList()
)
