/*
 * Produces a CardReaderDataSource for the DI container. The TTP flow engine's flow manager is
 * passed as the flow navigator, together with four repositories from CommonsRepositoryModule: flow
 * state, payment, POS and session.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.android.isp.point.softpos.di.module.flowengine.TtpFlowEngineModule
import com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.cardreader.CardReaderDataSource

internal object PaymentUseCaseDefinition : (DependencyResolver) -> CardReaderDataSource {
    /**
     * The session repository fills sessionInfoSource here, the same module entry
     * SdkFlowFileUseCaseDefinition passes to SessionOperationUseCase.
     */
    override fun invoke(resolver: DependencyResolver) = CardReaderDataSource(
        flowNavigator = TtpFlowEngineModule.flowManager.resolve(),
        flowStateRepository = CommonsRepositoryModule.flowStateRepository.resolve(),
        paymentRepository = CommonsRepositoryModule.paymentRepository.resolve(),
        posRepository = CommonsRepositoryModule.posRepository.resolve(),
        sessionInfoSource = CommonsRepositoryModule.sessionRepository.resolve()
    )
}
