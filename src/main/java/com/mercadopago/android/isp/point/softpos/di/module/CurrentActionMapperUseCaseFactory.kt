/*
 * Produces an OperationTypeUseCase from the SDK flow operation type supplied by
 * TtpFlowEngineModule, so the use case reads its operation type through the TTP flow engine
 * module.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.flowengine.TtpFlowEngineModule
import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.usecase.OperationTypeUseCase

internal object CurrentActionMapperUseCaseFactory : (DependencyResolver) -> OperationTypeUseCase {
    override fun invoke(dependencyResolver: DependencyResolver): OperationTypeUseCase {
        return OperationTypeUseCase(TtpFlowEngineModule.sdkFlowOperationType())
    }
}
