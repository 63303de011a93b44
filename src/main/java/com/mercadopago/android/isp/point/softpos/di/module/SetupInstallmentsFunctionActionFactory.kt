/*
 * Produces the installments setup action for the flow engine. It builds a FlowActionFactory from
 * the flow state repository and the flow manager, then casts that factory's create() result to
 * SetupInstallmentsAction.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.factories.FlowActionFactory
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.android.isp.point.softpos.di.module.flowengine.TtpFlowEngineModule
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.engine.funtion_actions.SetupInstallmentsAction
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository

internal object SetupInstallmentsFunctionActionFactory: (DependencyResolver) -> SetupInstallmentsAction {

    override fun invoke(dependencyResolver: DependencyResolver): SetupInstallmentsAction {
        // The outer it is the flow manager of TtpFlowEngineModule, which becomes the
        // FlowNavigator. The inner data is the flow state repository, and a new FlowActionFactory
        // is made on every call.
        return TtpFlowEngineModule.flowManager.get().let {
            CommonsRepositoryModule.flowStateRepository.get().let { data ->
                FlowActionFactory(data as FlowStateRepository, it as FlowNavigator).create() as SetupInstallmentsAction
            }
        }
    }
}
