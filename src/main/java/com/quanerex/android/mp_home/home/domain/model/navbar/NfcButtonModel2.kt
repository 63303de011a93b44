/*
 * Immutable holder of an NFC button's two deeplinks, its accessibility text, four boolean flags
 * and nullable event data.
 */
package com.quanerex.android.mp_home.home.domain.model.navbar

data class NfcButtonModel(
    val configuredDeeplink: String,
    val notConfiguredDeeplink: String,
    val accessibilityText: String,
    val hasBadge: Boolean,
    val hasNfcCard: Boolean,
    val hasActiveNfcCard: Boolean,
    val hasPin: Boolean,
    val eventData: Map<String, Any>?,
)
