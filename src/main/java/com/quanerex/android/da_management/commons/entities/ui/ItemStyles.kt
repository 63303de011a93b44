/*
 * Groups optional styling for an item: title size, color and alignment, description size, card
 * hierarchy and style, and overall size.
 */
package com.quanerex.android.da_management.commons.entities.ui

import com.quanerex.android.andesui.card.hierarchy.AndesCardHierarchy
import com.quanerex.android.andesui.card.style.AndesCardStyle
import com.quanerex.android.da_management.commons.entities.ui.styles.ItemSize
import com.quanerex.android.da_management.commons.entities.ui.styles.TextAlignment
import com.quanerex.android.da_management.commons.entities.ui.styles.TextSize

/**
 * No field has a default, so callers must pass every argument, though any of them may be null.
 */
data class ItemStyles(
    val titleSize: TextSize?,
    val titleColor: String?,
    val textAlignment: TextAlignment?,
    val descriptionSize: TextSize?,
    val cardHierarchy: AndesCardHierarchy?,
    val cardStyle: AndesCardStyle?,
    val size: ItemSize?
)
