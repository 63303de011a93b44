/*
 * Contract for models carrying a tracking id, optional event data and a TrackingContentImp object.
 */
package com.quanerex.android.instore_ui_components.core.productCarousel.model.tracking

import com.quanerex.android.commons.serialization.annotations.Model

@Model
interface TrackingContentInterface {
    val trackingId: String

    val eventData: Map<String, Any>?

    val tracking: TrackingContentImp
}
