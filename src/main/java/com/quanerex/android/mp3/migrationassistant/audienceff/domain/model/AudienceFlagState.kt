package com.quanerex.android.mp3.migrationassistant.audienceff.domain.model

/**
 * The evaluated value of an audience feature flag for the current user.
 */
internal data class AudienceFlagState(
    val name: String,
    val enabled: Boolean,
)
