/*
 * Declares an empty interface with no methods for flow node types to implement.
 */
package com.quanerex.android.flow_orchestrator.core;

public interface FlowNode {
}
