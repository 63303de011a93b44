/*
 * This is the read-only contract for the button on a carousel item. Only tracking may be null, and
 * implementations may narrow its type.
 */
package com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore_ui_components.core.productCarousel.model.tracking.TrackingContentInterface

@Model
interface ButtonInterface {

    val label: String

    val accessibilityText: String

    val link: String

    val type: String

    val tracking: TrackingContentInterface?
}
