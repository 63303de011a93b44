package com.mercadopago.android.isp.mpoc.mpp.di

import com.mercadopago.android.isp.mpoc.mpp.datasource.repository.NordaRexRepository
import com.mercadopago.android.isp.mpoc.mpp.feature.usecase.LoadOptionsUseCase
import com.mercadopago.selling.di.impl.DependencyContainer

/**
 * Resolves the NordaRexRepository interface rather than the Impl class, bound by the named
 * repository argument.
 */
internal object LoadOptionsUseCaseProvider : () -> LoadOptionsUseCase {
    override fun invoke(): LoadOptionsUseCase {
        return LoadOptionsUseCase(repository = DependencyContainer.instance.get(NordaRexRepository::class.java))
    }
}
