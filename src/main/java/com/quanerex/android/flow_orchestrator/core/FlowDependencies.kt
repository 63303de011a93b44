package com.quanerex.android.flow_orchestrator.core

/**
 * iterator must be a FlowsConfig when the action executes.
 */
class FlowDependencies(
    val callbackBuilder: CallbackBuilder,
    val iterator: FlowNode,
    val tracker: FlowListener,
)
