/*
 * Implements FlowResultListener as a holder for a FlowConfigurationFinder and a mutable flow name,
 * with a text form of both.
 */
package com.quanerex.android.traceability.core.infrastructure.flowmanagament.services;

import com.quanerex.android.traceability.core.domain.flowresult.FlowResultListener;

public class FlowResultImpl implements FlowResultListener {

    public final FlowConfigurationFinder processor;
    public String nameFlow;

    public FlowResultImpl(FlowConfigurationFinder processor) {
        this.processor = processor;
    }

    @Override
    public String toString() {
        // There is no separator between the finder's text and the "nameFlow" label.
        return "flowConfigurationProcessor: "+processor+"nameFlow: "+nameFlow;
    }
}
