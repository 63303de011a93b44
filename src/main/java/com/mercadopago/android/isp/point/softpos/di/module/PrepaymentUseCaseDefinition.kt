/*
 * Gives the resolver a factory for PrepaymentUseCase that combines two use cases from
 * UseCaseModule with the chooser repository from CommonsRepositoryModule.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.prepayment.PrepaymentUseCase

internal object PrepaymentUseCaseDefinition : (DependencyResolver) -> PrepaymentUseCase {
    override fun invoke(it: DependencyResolver): PrepaymentUseCase {
        // The upgradeSdkUseCase parameter is filled by UseCaseModule.upgradeSDKUseCase(). All
        // three dependencies are fetched again on each call.
        return PrepaymentUseCase(
            paymentUseCase = UseCaseModule.paymentUseCase(),
            chooserRepository = CommonsRepositoryModule.chooserRepository(),
            upgradeSdkUseCase = UseCaseModule.upgradeSDKUseCase()
        )
    }
}
