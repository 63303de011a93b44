/*
 * Records the first non-null error passed while the stored value is NONE, then returns that error
 * to later callers.
 */
package com.mercadopago.android.isp.point.mpoc.tte.data;

import com.mercadopago.android.isp.point.mpoc.tte.model.FlowErrors;
import com.mercadopago.android.isp.point.mpoc.tte.model.TteScreenState;

public final class FlowErrorStore implements FlowErrorProvider {

    /**
     * Public and mutable; setting it back to NONE lets the next error be recorded.
     */
    public FlowErrors currentFlowError = FlowErrors.NONE;

    public TteScreenState screenState = TteScreenState.INSTALL_DF;

    public FlowErrorStore() {
    }

    @Override
    public FlowErrors getFlowErrorToIntegrator(final FlowErrors error) {
        if (currentFlowError == FlowErrors.NONE) {
            if (error != null) {
                currentFlowError = error;
            }
        }
        return currentFlowError;
    }
}
