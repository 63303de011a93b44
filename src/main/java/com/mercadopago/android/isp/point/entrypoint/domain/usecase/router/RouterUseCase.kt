/*
 * Decides where an entry point goes for a given flow and reports the chosen result through a
 * callback. A data flow gets its deeplink at once. An initializer refreshes the store and POS
 * model, initialises, then picks FTU or the flow engine. A descriptor is refreshed, then given a
 * router function that makes the decision later, when it reports a state. In that case the
 * callback is not called during check itself.
 */
package com.mercadopago.android.isp.point.entrypoint.domain.usecase.router

import com.quanerex.android.smarttokenization.mobileactions.presentation.ui.CallbackAdapter
import com.mercadopago.android.isp.point.commons.contracts.flow.DeeplinkFlow
import com.mercadopago.android.isp.point.commons.contracts.flow.FlowData
import com.mercadopago.android.isp.point.commons.contracts.flow.FlowDescriptor
import com.mercadopago.android.isp.point.commons.contracts.flow.FlowEngineData
import com.mercadopago.android.isp.point.commons.contracts.flow.FlowIdentifiable
import com.mercadopago.android.isp.point.commons.contracts.flow.FlowInitializer
import com.mercadopago.android.isp.point.commons.contracts.flow.FtuFlow
import com.mercadopago.android.isp.point.commons.contracts.flow.ResultFlow
import com.mercadopago.android.isp.point.commons.domain.usecase.compliance.ComplianceUseCase
import com.mercadopago.payment.flow.fcu.pdv.model.StorePosModel
import kotlinx.coroutines.Dispatchers

class RouterUseCase(
    val flow: FlowIdentifiable,
    val complianceUseCase: ComplianceUseCase,
    val storePosModel: StorePosModel
) {

    /**
     * isGoingBack is read only on the descriptor path. If the flow matches none of the three
     * types, the callback is never invoked.
     */
    suspend fun check(isGoingBack: Boolean, callback: (ResultFlow?) -> Unit) {
        when (flow) {
            is FlowData -> callback(DeeplinkFlow(flow.data))
            is FlowInitializer -> {
                // This call comes before flow.init(), so initialisation starts only after the
                // refresh returns.
                storePosModel.updateFromServer(Dispatchers.IO)
                flow.init()
                // Unlike the descriptor path, this path performs no compliance checks.
                callback(
                    FtuFlow(flow.flowClass)
                        .takeIf { flow.active }
                        ?: FlowEngineData(flow.id)
                )
            }

            is FlowDescriptor -> {
                // Passing this gives the router access to complianceUseCase. The adapter wraps the
                // caller's callback so the router can deliver its result through it.
                storePosModel.updateFromServer(Dispatchers.IO)
                // The descriptor reports its outcome later; the routing decision is taken then.
                flow.router = ContactAccountClearSemanticsAction(isGoingBack, this, flow, CallbackAdapter(callback, 5), 0)
            }
        }
    }
}
