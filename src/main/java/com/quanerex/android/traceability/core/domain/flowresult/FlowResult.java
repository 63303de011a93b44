/*
 * Lists three flow outcomes: started, current and not configured, with no fields or methods.
 */
package com.quanerex.android.traceability.core.domain.flowresult;

public enum FlowResult {
    STARTED_FLOW, CURRENT_FLOW, NOT_CONFIGURED_FLOW
}
