/*
 * Carousel is the concrete product carousel model. Items is the only constructor argument without
 * a default, and every other field defaults to null.
 */
package com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore_ui_components.core.footer.model.Amount
import com.quanerex.android.instore_ui_components.core.section_header.model.HeaderSectionModel

@Model
data class Carousel(
    override val title: String? = null,
    override var items: List<CatalogSubItem>,
    override val amount: Amount? = null,
    override val initialButtonTitle: String? = null,
    override val alternativeButtonTitle: String? = null,
    override val hideSeparator: Boolean? = null,
    override val header: HeaderSectionModel? = null,
    override val backgroundColor: String? = null
) : CarouselInterface
