/*
 * View contract for error handling that is also a FlowAction. It can show an error dialog fragment
 * with a string, finish itself, or handle a custom error from a string map and integrator data.
 */
package com.mercadopago.payment.flow.fcu.architecture.base;

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.FlowAction;
import com.mercadopago.payment.flow.fcu.module.integrators.data.IntegratorData;
import com.mercadopago.payment.flow.fcu.module.utils.ErrorDialogFragment;

import java.util.Map;

public interface ErrorDisplayView extends PointMvpView, FlowAction {
    void showDialog(ErrorDialogFragment errorDialogFragment, String str);

    void finishView();

    void onCustomError(Map<String, String> map, IntegratorData integratorData);
}
