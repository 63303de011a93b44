/*
 * Immutable tracking payload: an id plus optional event data, whose tracking property returns the
 * instance itself.
 */
package com.quanerex.android.instore_ui_components.core.productCarousel.model.tracking

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class TrackingContentImp(
    override val trackingId: String,
    override val eventData: Map<String, Any>?
) : TrackingContentInterface {
    override val tracking: TrackingContentImp
        get() = this
}
