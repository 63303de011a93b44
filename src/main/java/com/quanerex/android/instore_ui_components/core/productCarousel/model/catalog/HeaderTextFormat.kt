package com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Defines header text formatting.
 *
 * @property color header text color
 * @property fontWeight font weight of header text
 */
@Model
data class HeaderTextFormat(
    val color: String?,
    val fontWeight: String?
)
