/*
 * Builds a TogglePosCashManagementUseCase on the object from
 * CommonsRepositoryModule.pointOfSaleRepositoryMpos, ignoring the resolver handed to invoke.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.commons.domain.repository.UserRepository
import com.mercadopago.android.isp.point.commons.domain.usecase.pos.TogglePosCashManagementUseCase
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule

internal object TogglePosCashManagementDefinition : Function1<DependencyResolver,TogglePosCashManagementUseCase> {
    override fun invoke(resolver: DependencyResolver) = TogglePosCashManagementUseCase(
        kotlin.run {
            // The point-of-sale repository is used as a UserRepository; the cast throws if the
            // resolved object is null or of another type.
            CommonsRepositoryModule.pointOfSaleRepositoryMpos.resolve() as UserRepository
        }
    )
}
