package com.mercadopago.android.isp.mpoc.mpp.di

import com.mercadopago.android.isp.mpoc.mpp.datasource.repository.NordaRexRepository
import com.mercadopago.android.isp.mpoc.mpp.feature.usecase.SubmitPaymentUseCase
import com.mercadopago.selling.di.impl.DependencyContainer

/**
 * Resolves the NordaRexRepository interface rather than the Impl class, bound by the named
 * repository argument.
 */
internal object SubmitPaymentUseCaseProvider : () -> SubmitPaymentUseCase {
    override fun invoke(): SubmitPaymentUseCase {
        return SubmitPaymentUseCase(repository = DependencyContainer.instance.get(NordaRexRepository::class.java))
    }
}
