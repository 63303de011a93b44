/*
 * Describes a rebates component as an optional list of rebate entries; the list itself defaults to
 * null.
 */
package com.quanerex.android.advertising.cards.models.rebates

import com.quanerex.android.advertising.cards.models.ComponentDTO
import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class RebatesComponentDTO(
    val tags: List<RebatesDTO>? = null
): ComponentDTO()
