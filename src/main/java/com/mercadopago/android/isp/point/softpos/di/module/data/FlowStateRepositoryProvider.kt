/*
 * Provides the FlowStateRepository binding as a SoftPosFlowStateManager.
 */
package com.mercadopago.android.isp.point.softpos.di.module.data

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.engine.flowstate.SoftPosFlowStateManager
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository

internal object FlowStateRepositoryProvider : (DependencyResolver) -> FlowStateRepository {

    /**
     * Builds a new SoftPosFlowStateManager with no arguments on every call.
     */
    override fun invoke(resolver: DependencyResolver): FlowStateRepository =
        SoftPosFlowStateManager()
}
