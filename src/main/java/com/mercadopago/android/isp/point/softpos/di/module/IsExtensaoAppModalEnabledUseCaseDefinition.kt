/*
 * Supplies the DI container with an IsExtensaoAppModalEnabledUseCase, built from the initiative
 * use case that UseCaseModule.getInitiativeUseCase resolves.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.IsExtensaoAppModalEnabledUseCase

internal object IsExtensaoAppModalEnabledUseCaseDefinition : (DependencyResolver) -> IsExtensaoAppModalEnabledUseCase {
    /**
     * Each call to invoke constructs a new use case and resolves its dependency again.
     */
    override fun invoke(resolver: DependencyResolver) = IsExtensaoAppModalEnabledUseCase(
        igniteUseCase = UseCaseModule.getInitiativeUseCase.resolve()
    )
}
