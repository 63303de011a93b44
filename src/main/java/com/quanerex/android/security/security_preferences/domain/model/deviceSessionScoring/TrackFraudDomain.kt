/*
 * Mutable fraud-check record with plain Java fields; defaults are empty strings, zero time, both
 * geo flags false, and hasRisk true.
 */
package com.quanerex.android.security.security_preferences.domain.model.deviceSessionScoring

data class TrackFraudDomain(
    @JvmField var fraudId: String = "",
    @JvmField var requestTimeMs: Long = 0L,
    @JvmField var result: String = "",
    @JvmField var hasRisk: Boolean = true,
    @JvmField var hasGeoPermission: Boolean = false,
    @JvmField var hasGeoData: Boolean = false
)
