/*
 * Declares a TraceabilityTracker implementation that adds no members.
 */
package com.quanerex.android.traceability.core.infrastructure.flowmanagament.services;

import com.quanerex.android.traceability.core.domain.TraceabilityTracker;

public class FlowServiceImpl implements TraceabilityTracker {
}
