/*
 * Describes one flow: its id, the action to run, and its enablement status.
 */
package com.quanerex.android.flow_orchestrator.core

data class Flow(
    val id: String,
    val action: String,
    val status: FeatureFlagStatus = FeatureFlagStatus.ByFeatureFlag(false),
)
