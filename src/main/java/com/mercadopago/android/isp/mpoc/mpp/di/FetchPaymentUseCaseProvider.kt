package com.mercadopago.android.isp.mpoc.mpp.di

import com.mercadopago.android.isp.mpoc.mpp.datasource.repository.NordaRexRepository
import com.mercadopago.android.isp.mpoc.mpp.feature.usecase.FetchPaymentUseCase
import com.mercadopago.selling.di.impl.DependencyContainer

/**
 * Resolves the NordaRexRepository interface rather than the Impl class, bound by the named
 * repository argument.
 */
internal object FetchPaymentUseCaseProvider : () -> FetchPaymentUseCase {
    override fun invoke(): FetchPaymentUseCase {
        return FetchPaymentUseCase(repository = DependencyContainer.instance.get(NordaRexRepository::class.java))
    }
}
