/*
 * Holds a single title string in a @Model class.
 */
package com.quanerex.android.discounts.payers.vsp.domain.items.catalog

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Header (
    val title : String
)
