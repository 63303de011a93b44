/*
 * Satisfies FlowNavigator with an implementation that does nothing. Every method that builds an
 * Intent returns null, and every action, error, result and navigation call returns without side
 * effects. It suits callers that need a navigator but must not trigger screens or flow changes.
 */
package com.mercadopago.android.isp.point.commons.repositories

import android.content.Intent
import android.os.Bundle
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowState
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.FlowAction
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.vo.error.ErrorConfig
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel

class NoOpFlowNavigation : FlowNavigator {
    /**
     * Callers get null from this and the other Intent builders and must handle that rather than
     * start an activity.
     */
    override fun buildResultIntent(requestCode: Int, data: Intent?): Intent? {
        return null
    }

    override fun createIntent(requestCode: Int): Intent? {
        return null
    }

    /**
     * The action, bundle and flow state are ignored, so no step runs.
     */
    override fun executeAction(action: FlowAction, bundle: Bundle?, requestCode: Int, flowState: FlowState) {
        return
    }

    override fun createErrorIntent(deeplink: String): Intent? {
        return null
    }

    override fun showError(viewErrorModel: ViewErrorModel, saveErrorData: Boolean) {
        return
    }

    override fun showErrorConfig(
        messages: Array<String>,
        errorKind: ErrorConfig.ErrorKind?,
        saveErrorData: Boolean,
        integrationMessages: Array<String>
    ) {
        return
    }

    override fun onStepResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        return
    }

    override fun navigateTo(step: Int, bundle: Bundle?) {
        return
    }

    /**
     * The flow is never ended from here.
     */
    override fun finishFlow() {
        return
    }
}
