package com.quanerex.android.liveness_detection.liveness.compose.landing.auth

/**
 * Texts and auto-start delay shown on the auth landing.
 */
data class LDLandingAuthData(
    val title: String,
    val loadingMessage: String,
    val startDelay: Long = 4_000L,
)
