package com.mercadopago.android.isp.mpoc.mpp.di

import com.mercadopago.android.isp.mpoc.mpp.datasource.repository.NordaRexRepository
import com.mercadopago.android.isp.mpoc.mpp.feature.usecase.ValidateCardUseCase
import com.mercadopago.selling.di.impl.DependencyContainer

/**
 * Resolves the NordaRexRepository interface rather than the Impl class, bound by the named
 * repository argument.
 */
internal object ValidateCardUseCaseProvider : () -> ValidateCardUseCase {
    override fun invoke(): ValidateCardUseCase {
        return ValidateCardUseCase(repository = DependencyContainer.instance.get(NordaRexRepository::class.java))
    }
}
