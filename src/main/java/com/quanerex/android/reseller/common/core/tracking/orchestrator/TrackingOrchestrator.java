/*
 * Empty marker interface; it declares no methods, so implementing it adds no behaviour.
 */
package com.quanerex.android.reseller.common.core.tracking.orchestrator;

public interface TrackingOrchestrator {
}
