/*
 * Models a collapsable footer as an optional title and accessibility description plus two lists of
 * CollapsableItemFooter.
 */
package com.quanerex.android.discounts.payers.summary.domain.model.footer

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * addItems is non-nullable, while remainingItems may be null.
 */
@Model
data class CollapsableFooter(
    val title: CollapsableTitleContentFooter?,
    val accessibilityDescription: String?,
    val addItems: List<CollapsableItemFooter>,
    val remainingItems: List<CollapsableItemFooter>?
)
