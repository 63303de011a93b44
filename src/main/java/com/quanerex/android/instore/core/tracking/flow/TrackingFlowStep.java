/*
 * Lets a flow step report whether flow metrics are enabled for it.
 */
package com.quanerex.android.instore.core.tracking.flow;

public interface TrackingFlowStep {
    boolean isFlowMetricsEnabled();
}
