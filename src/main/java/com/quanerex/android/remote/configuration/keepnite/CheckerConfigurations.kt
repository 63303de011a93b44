package com.quanerex.android.remote.configuration.keepnite

/**
 * CheckerConfigurations data class implements other configurations available in the checker system.
 *
 * @property isVerboseModeEnabled Whether the verbose mode is enabled or not.
 * @property isMetricEnabled Whether the metrics are enabled or not.
 */
data class CheckerConfigurations(
    val isVerboseModeEnabled: Boolean = false,
    val isMetricEnabled: Boolean = false,
)
