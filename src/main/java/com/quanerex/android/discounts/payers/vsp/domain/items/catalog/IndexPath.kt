/*
 * Holds two integer positions, a group index and an item index, without range checks.
 */
package com.quanerex.android.discounts.payers.vsp.domain.items.catalog

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class IndexPath (
    val groupIndex: Int,
    val itemIndex: Int
)
