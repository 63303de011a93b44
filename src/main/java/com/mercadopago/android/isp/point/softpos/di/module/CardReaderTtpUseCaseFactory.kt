/*
 * Builds a CardReaderTtpUseCase by fetching its four collaborators from UseCaseModule,
 * SoftposModule and CommonsRepositoryModule and passing them to its constructor.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.cardreader.CardReaderTtpUseCase

internal object CardReaderTtpUseCaseFactory : (DependencyResolver) -> CardReaderTtpUseCase {
    override fun invoke(dependencyResolver: DependencyResolver): CardReaderTtpUseCase {
        // Dependencies are resolved in this order before being passed in constructor order
        val paymentUseCase = UseCaseModule.paymentUseCase()
        val loggerUseCase = SoftposModule.loggerUseCase()
        val nfcAntennaPositionUseCase = UseCaseModule.nfcAntennaPositionUseCase()
        val flagRepository = CommonsRepositoryModule.flagRepositoryCommons()
        // Arguments are positional, and the antenna-position use case goes second and the logger
        // third, unlike the resolution order above, so edits must keep the constructor's parameter
        // order.
        return CardReaderTtpUseCase(
            paymentUseCase, nfcAntennaPositionUseCase,
            loggerUseCase, flagRepository
        )
    }
}
