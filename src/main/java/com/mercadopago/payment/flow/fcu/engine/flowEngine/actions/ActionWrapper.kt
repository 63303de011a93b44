/*
 * Mapped target of a rule action: a deep link, a function action or an activity class, each
 * optional.
 */
package com.mercadopago.payment.flow.fcu.engine.flowEngine.actions

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.FlowActionExecutor

data class ActionWrapper(
    val deepLink: String? = null,
    val functionAction: FlowActionExecutor? = null,
    val activityClass: Class<*>? = null
)
