/*
 * Pairs a section's type string with the Text label shown for it.
 */
package com.quanerex.android.discounts.payers.detail.domain.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.Text

@Model
data class SectionState(
    val type: String,
    val label: Text,
)
