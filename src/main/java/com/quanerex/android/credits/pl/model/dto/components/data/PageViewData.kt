/*
 * Serializable model holding ordered page keys, the pages by key and a background colour. All
 * fields are private.
 */
package com.quanerex.android.credits.pl.model.dto.components.data

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PageViewData(
    private val pagesOrder: List<String>,
    private val pages: Map<String, Any>,
    private val backgroundColor: String
) : BasePageData()
