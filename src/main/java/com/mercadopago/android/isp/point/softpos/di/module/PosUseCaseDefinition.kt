/*
 * Builds a PosUseCase for the dependency resolver by taking five use cases from UseCaseModule and
 * passing each one by name to the constructor.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.commons.domain.usecase.pos.PosUseCase

/**
 * As a function from resolver to PosUseCase, this object can be handed to the resolver as the
 * factory for that type.
 */
internal object PosUseCaseDefinition : (DependencyResolver) -> PosUseCase {
    override fun invoke(it: DependencyResolver): PosUseCase {
        // Every invoke call builds a new PosUseCase and calls all five UseCaseModule functions
        // again.
        return PosUseCase(
            getStoreFromPosUseCase = UseCaseModule.getStoreFromPosUseCase(),
            createDefaultStoreUseCase = UseCaseModule.createDefaultStoreUseCase(),
            togglePosCashManagementUseCase = UseCaseModule.togglePosCashManagement(),
            getStoresUseCase = UseCaseModule.getStoresUseCase(),
            openPosUseCase = UseCaseModule.openPosUseCase(),
        )
    }
}
