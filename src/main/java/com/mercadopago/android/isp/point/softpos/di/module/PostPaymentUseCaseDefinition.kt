/*
 * Gives the resolver a factory for PostPaymentUseCase that draws on two modules: a repository from
 * CommonsRepositoryModule and a use case from UseCaseModule.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PostPaymentUseCase

internal object PostPaymentUseCaseDefinition : (DependencyResolver) -> PostPaymentUseCase {
    override fun invoke(it: DependencyResolver): PostPaymentUseCase {
        // The payment service repository and the header-parameter use case are both fetched on
        // every call and passed by name.
        return PostPaymentUseCase(
            paymentRepository = CommonsRepositoryModule.paymentServiceRepository(),
            setApiHeaderParametersUseCase = UseCaseModule.setApiHeaderParametersUseCase()
        )
    }
}
