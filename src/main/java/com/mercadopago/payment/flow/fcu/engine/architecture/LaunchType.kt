package com.mercadopago.payment.flow.fcu.engine.architecture

/**
 * The extras a flow screen is started with. [ActionNavigator][com.mercadopago.payment.flow.fcu.engine.flowEngine.ActionNavigator]
 * puts the step that starts the screen under [INTENT_PARAM_START_ACTION], beside the flow extras;
 * [ActionAbstractActivity] reads it back as its step.
 */
object LaunchType {
    const val INTENT_PARAM_START_ACTION = "INTENT_PARAM_START_ACTION"
}
