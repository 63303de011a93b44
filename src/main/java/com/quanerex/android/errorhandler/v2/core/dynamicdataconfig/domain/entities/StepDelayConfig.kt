package com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.domain.entities

/**
 * Configuration class for step delay in the dynamic data configuration domain.
 *
 * @property isEnabled Indicates whether the step delay is enabled.
 * @property contingencyId An optional identifier for contingency purposes.
 */
data class StepDelayConfig(
    val isEnabled: Boolean?,
    val contingencyId: Long?
)
