/*
 * Identifies a running flow and its session; serialized into each executed action's bundle.
 */
package com.quanerex.android.flow_orchestrator.core

data class FlowEnvironment(val flowId: String, val sessionId: String) {
    companion object
}
