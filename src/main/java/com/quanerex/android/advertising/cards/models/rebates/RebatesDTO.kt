/*
 * Pairs two highlight components for one rebate entry, an info part and a tag part, each optional.
 */
package com.quanerex.android.advertising.cards.models.rebates

import com.quanerex.android.advertising.cards.models.ComponentDTO
import com.quanerex.android.advertising.cards.models.highlight.HighlightComponentDTO
import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class RebatesDTO(
    val info: HighlightComponentDTO? = null,
    val tag: HighlightComponentDTO? = null
) : ComponentDTO()
