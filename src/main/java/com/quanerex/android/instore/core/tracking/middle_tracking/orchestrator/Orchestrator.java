package com.quanerex.android.instore.core.tracking.middle_tracking.orchestrator;

/**
 * Abstraction for our orchestrator. The orchestrator will be responsible for dispatching tracks to the
 * corresponding tracking agents.
 * 
 */
public interface Orchestrator {
}
