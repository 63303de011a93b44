package com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore_ui_components.core.productCarousel.model.tracking.TrackingContentImp

/**
 * Defines an item header with logo, title, icon and link.
 *
 * @property icon header icon
 * @property title title text of header
 * @property link link of header
 * @property logo logo to display
 * @property tracking tracking data for header
 */
@Model
data class ItemHeader(
    override val logo: String,
    override val title: String,
    override val icon: String,
    override val link: String,
    override val tracking: TrackingContentImp? = null
) : ItemHeaderInterface
