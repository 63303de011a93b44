/*
 * This is the read-only shape of a product carousel: a required list of sub-items plus an optional
 * title, amount, button titles, header, background colour and separator flag.
 */
package com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore_ui_components.core.section_header.model.HeaderSectionModel

@Model
interface CarouselInterface {

    val title: String?

    val items: List<CatalogSubItemInterface>

    val amount: CarouselAmount?

    val initialButtonTitle: String?

    val alternativeButtonTitle: String?

    val hideSeparator: Boolean?

    val header: HeaderSectionModel?

    val backgroundColor: String?
}
