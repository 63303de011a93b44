/*
 * Button holds a carousel button's label, accessibility text, link and type as required strings.
 * It also holds optional tracking, narrowed to the concrete TrackingContentImp class.
 */
package com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore_ui_components.core.productCarousel.model.tracking.TrackingContentImp

@Model
data class Button(
    override val label: String,
    override val accessibilityText: String,
    override val link: String,
    override val type: String,
    override val tracking: TrackingContentImp?
) : ButtonInterface
