package com.quanerex.android.viewability.sdk.model

/**
 * The kind of session a measurement runs in: the OMID SDK session (the default everywhere) or the
 * app's own in-house measurement.
 */
enum class MeasurementType {
    OMID,
    IN_HOUSE
}
