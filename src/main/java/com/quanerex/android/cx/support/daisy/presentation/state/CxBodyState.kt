/*
 * Immutable body state pairing content rows with a displayed count, a source id defaulting to -1,
 * and team context.
 */
package com.quanerex.android.cx.support.daisy.presentation.state

import com.quanerex.android.cx.support.daisy.core.dto.Content

data class CxBodyState(
    val itemsDisplayed: Int = 0,
    val list: List<Content> = emptyList(),
    val sourceId: Int = -1,
    val teamContext: String = ""
)
