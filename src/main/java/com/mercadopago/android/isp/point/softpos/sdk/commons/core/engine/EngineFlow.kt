/*
 * Identifies an engine flow by an optional id. When an id is given, the constructor also saves it
 * in the user repository under "engine_flow".
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.core.engine

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.utils.FlowIdentifier
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.UserRepo

class EngineFlow(
    flowRepository: UserRepo,
    private val flowId: String? = null
) : FlowIdentifier {

    override fun getKey() = flowId

    init {
        // A null id writes nothing, so a value stored earlier under that key stays as it was.
        flowId?.let {
            flowRepository.putString("engine_flow", it)
        }
    }

    override fun init() {
        // Nothing to initialize.
    }
}
