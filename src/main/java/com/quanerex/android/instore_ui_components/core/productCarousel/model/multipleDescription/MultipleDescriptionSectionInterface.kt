/*
 * Exposes only a section's optional item list; size is not part of it.
 */
package com.quanerex.android.instore_ui_components.core.productCarousel.model.multipleDescription

import com.quanerex.android.commons.serialization.annotations.Model

@Model
interface MultipleDescriptionSectionInterface {
    val items: List<MultipleDescriptionItems>?
}
