/*
 * Bundles an ordered list of flows with a feature-flag key prefix as a FlowNode.
 */
package com.quanerex.android.flow_orchestrator.core

internal class FlowsConfig(
    val flows: List<Flow>,
    val featureFlagKeyPrefix: String
) : FlowNode
