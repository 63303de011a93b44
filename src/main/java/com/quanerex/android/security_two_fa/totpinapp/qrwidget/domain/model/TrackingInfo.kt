/*
 * Tracking data split into typed known fields and a free-form map.
 */
package com.quanerex.android.security_two_fa.totpinapp.qrwidget.domain.model

data class TrackingInfo(
    val well_known_entries: WellKnownEntries,
    val unknown_entries: Map<String, Any>
)
