/*
 * Builds a CardReaderDataSource from the flow manager, flow-state repository, payment repository,
 * POS repository and session repository, which are spread across four modules.
 */
package com.mercadopago.android.isp.point.softpos.di.module.features

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.commons.SoftposRepositoryModule
import com.mercadopago.android.isp.point.softpos.di.module.flowengine.TtpFlowEngineModule
import com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.cardreader.CardReaderDataSource

internal object PaymentUseCaseFactory: Function1<DependencyResolver, CardReaderDataSource> {
    /**
     * The flow manager comes from TtpFlowEngineModule, both session and flow-state repositories
     * from SoftposRepositoryModule, and the POS repository from SoftposPosModule. They resolve in
     * this written order before the data source is created.
     */
    override operator fun invoke(p1: DependencyResolver) = CardReaderDataSource(
        flowManager = TtpFlowEngineModule.flowManager.resolveAs(),
        flowStateRepository = SoftposRepositoryModule.flowStateRepository.resolveAs(),
        paymentRepository = SoftposPaymentModule.paymentRepository.resolveAs(),
        posRepository = SoftposPosModule.posRepository.resolveAs(),
        sessionRepository = SoftposRepositoryModule.sessionRepository.resolveAs(),
    )
}
