/*
 * Holds a catalog section's flags, header, items and optional background color. Its no-argument
 * copy() builds a new Content that calls copy() on each item, while the filterable flag, the
 * header reference and the color are reused as they are.
 */
package com.quanerex.android.discounts.payers.vsp.domain.items.catalog

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.CatalogSubItem
import com.quanerex.android.instore_ui_components.core.section_header.model.HeaderSectionModel

@Model
data class Content(
    val filterable : Boolean,
    val header : HeaderSectionModel,
    var items : List<CatalogSubItem>,
    var backgroundColor : String? = null,
) {
    fun copy() = Content(
        filterable,
        header,
        items.map { item -> item.copy() },
        backgroundColor
    )
}
