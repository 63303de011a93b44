/*
 * View contract adding one callback to show a flow-level error.
 */
package com.mercadopago.payment.flow.fcu.core.view;

import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView;

public interface FlowView extends PointMvpView {

    void showFlowError();
}
