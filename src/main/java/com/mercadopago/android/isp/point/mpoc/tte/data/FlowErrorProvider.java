package com.mercadopago.android.isp.point.mpoc.tte.data;

import com.mercadopago.android.isp.point.mpoc.tte.model.FlowErrors;

/**
 * Only the first recorded error sticks, and later calls just return it.
 */
public interface FlowErrorProvider {

    /**
     * Returns the current flow error. If no error has been recorded yet,
     * the given error is recorded first, when it is not null.
     *
     * @param error The error to record if no flow error is set yet.
     */
    FlowErrors getFlowErrorToIntegrator(FlowErrors error);
}
