package com.quanerex.android.mp_home.home.data.remote.model.navbar

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Model for the NFC button of the header.
 */
@Model
data class NfcButtonResponse(
    val configuredDeeplink: String?,
    val notConfiguredDeeplink: String?,
    val accessibilityText: String?,
    val hasBadge: Boolean?,
    val hasNfcCard: Boolean?,
    val hasActiveNfcCard: Boolean?,
    val hasPin: Boolean?,
    val eventData: Map<String, Any>?
)
