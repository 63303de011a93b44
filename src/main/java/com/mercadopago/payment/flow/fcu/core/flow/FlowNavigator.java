/*
 * Contract for driving a flow of steps identified by int: data moves between steps in Bundles and
 * Intents, each step reports a result code, FlowAction runs carry a request code and FlowState,
 * and showing errors and ending the flow belong to the same contract.
 */
package com.mercadopago.payment.flow.fcu.core.flow;

import android.content.Intent;
import android.os.Bundle;

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowState;
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.FlowAction;
import com.mercadopago.payment.flow.fcu.core.vo.error.ErrorConfig;
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel;

public interface FlowNavigator {
    Intent buildResultIntent(int step, Intent intent);

    void navigateTo(int step, Bundle data);

    Intent createIntent(int step);

    Intent createErrorIntent(String label);

    void onStepResult(int step, int result, Bundle data);

    void executeAction(FlowAction flowAction, Bundle bundle, int requestCode, FlowState flowState);

    void showErrorConfig(String[] option, ErrorConfig.ErrorKind key, boolean options, String[] back);

    void showError(ViewErrorModel errorModel, boolean val);

    void finishFlow();
}
