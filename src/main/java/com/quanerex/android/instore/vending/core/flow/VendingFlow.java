/*
 * Walks a list of VendingStep entries with a cursor. getNext advances it and returns that step's
 * name, getErrorFlow reads the current step's error flow, and reset rewinds this flow and any
 * nested error flows.
 */
package com.quanerex.android.instore.vending.core.flow;

import java.util.List;

public class VendingFlow implements IVendingFlow {

    private static final long serialVersionUID = 7008677119069279113L;
    private final List<VendingStep> steps;
    private final String flowType;
    private int current;

    public VendingFlow(List<VendingStep> steps, String flowType) {
        this.steps = steps;
        this.flowType = flowType;
        // A value of -1 means no step has been taken, so the first getNext returns index 0.
        this.current = -1;
    }

    @Override
    public IVendingFlow getErrorFlow() {
        return steps.get(current).getErrorFlow();
    }

    @Override
    public String getFlowType() {
        return flowType;
    }

    @Override
    public String getNext() {
        // The cursor moves before the read, so a call past the last step throws
        // IndexOutOfBoundsException.
        current++;
        return steps.get(current).getStep();
    }

    @Override
    public void reset() {
        current = -1;
        // Each step's error flow is reset in turn, which also resets error flows nested inside
        // them.
        for (VendingStep step : steps) {
            if (step.getErrorFlow() != null) {
                step.getErrorFlow().reset();
            }
        }
    }

}
