/*
 * Produces a SessionOperationUseCase from two sources: the session repository in
 * CommonsRepositoryModule, and the sdkFlowOperationType entry of TtpFlowEngineModule, which is
 * passed as engine.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.android.isp.point.softpos.di.module.flowengine.TtpFlowEngineModule
import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.usecase.SessionOperationUseCase

internal object SdkFlowFileUseCaseDefinition : (DependencyResolver) -> SessionOperationUseCase {
    /**
     * LoadSdkFlowUseCaseDefinition takes its sessionOperationUseCase from
     * UseCaseModule.getSdkFlowFileUseCase when it builds the file storage use case.
     */
    override fun invoke(resolver: DependencyResolver) = SessionOperationUseCase(
        sessionInfoSource = CommonsRepositoryModule.sessionRepository.resolve(),
        engine = TtpFlowEngineModule.sdkFlowOperationType.resolve()
    )
}
