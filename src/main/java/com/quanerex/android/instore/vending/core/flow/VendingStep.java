/*
 * Immutable pair of a step name and an error flow that may be null. It is Serializable so it can
 * travel inside a serialized VendingFlow.
 */
package com.quanerex.android.instore.vending.core.flow;

import java.io.Serializable;

public class VendingStep implements Serializable {

    private static final long serialVersionUID = -1393773016137550228L;
    private final String step;
    private final VendingFlow errorFlow;

    public VendingStep(String step, VendingFlow errorFlow) {
        this.step = step;
        this.errorFlow = errorFlow;
    }

    public VendingFlow getErrorFlow() {
        return errorFlow;
    }

    public String getStep() {
        return step;
    }
}
