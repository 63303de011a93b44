/*
 * Creates a GetContingencyMessageUseCase from two sources, the seller repository in
 * CommonsRepositoryModule and the initiative use case from UseCaseModule, passed in that
 * constructor order.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.commons.domain.usecase.GetContingencyMessageUseCase
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule

internal object ContingencyMessageUseCaseFactory : (DependencyResolver) -> GetContingencyMessageUseCase {
    override fun invoke(dependencyResolver: DependencyResolver): GetContingencyMessageUseCase {
        return GetContingencyMessageUseCase(
            CommonsRepositoryModule.sellerRepository(),
            UseCaseModule.getInitiativeUseCase()
        )
    }
}
