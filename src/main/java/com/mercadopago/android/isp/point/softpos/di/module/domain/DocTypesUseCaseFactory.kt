/*
 * Turns a call taking a DependencyResolver into a DocTypesUseCase wired to
 * CommonsRepositoryModule.docTypesRepository.
 */
package com.mercadopago.android.isp.point.softpos.di.module.domain

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.DocTypesUseCase
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule

object DocTypesUseCaseFactory : Function1<DependencyResolver, DocTypesUseCase> {
    /**
     * The repository is resolved inside invoke, so each call looks it up again and constructs a
     * separate use case instance.
     */
    override fun invoke(resolver: DependencyResolver): DocTypesUseCase =
        DocTypesUseCase(
            docTypesRepository = CommonsRepositoryModule.docTypesRepository.resolve(),
        )
}
