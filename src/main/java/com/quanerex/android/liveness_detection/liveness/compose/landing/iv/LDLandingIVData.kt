package com.quanerex.android.liveness_detection.liveness.compose.landing.iv

/**
 * IV landing data shown by [LandingIvComponent].
 */
data class LDLandingIVData(
    val imageUrl: String = "",
    val title: String = "",
    val description: String = "",
    val audioInstructionsLabel: String = "",
    val primaryButtonText: String = "",
    val isAudioEnabled: Boolean = false,
    val showAudioToggle: Boolean = false
)
