/*
 * Drawer tracking data made of optional event data, experiments and print/show events, any of
 * which may be null.
 */
package com.quanerex.android.mp_drawer.drawer.data.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class TrackingInfoDM(
    val eventData: Map<String, Any>?,
    val experiments: Map<String, Any>?,
    val events: EventsDM?,
)
