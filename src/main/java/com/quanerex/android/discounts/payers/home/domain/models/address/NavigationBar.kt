/*
 * Describes a navigation bar, whose title and action are always present and whose icon and tooltip
 * are optional.
 */
package com.quanerex.android.discounts.payers.home.domain.models.address

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class NavigationBar(
    val title: String,
    val action: String,
    val icon: String?,
    val tooltip: Tooltip?
)
