/*
 * Pairs a fraud identifier with a flag telling whether risk was found.
 */
package com.quanerex.android.security.security_preferences.domain.model.deviceSessionScoring

data class DeviceScoreDomain(
    val fraudId: String,
    val hasRisk: Boolean
)
