/*
 * Builds a UserStatusUseCase around the repository that
 * CommonsRepositoryModule.userStatusRepository resolves; the resolver given to invoke is not used.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.repository.DomainRepository
import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.usecase.UserStatusUseCase

internal object UserStatusCleanUseCaseDefinition : Function1<DependencyResolver, UserStatusUseCase> {
    override fun invoke(resolver: DependencyResolver) = UserStatusUseCase(
        kotlin.run {
            // The cast throws if the resolved object is null or not a DomainRepository, so that
            // failure surfaces when the use case is built.
            CommonsRepositoryModule.userStatusRepository.resolve() as DomainRepository
        }
    )
}
