/*
 * Each invocation builds a SignatureViewModel from three ServiceLocator.instance lookups: an
 * Analytics2 tracker, plus the SignatureUseCase and SignatureStatusUseCase types that
 * SignatureUseCaseModuleLoad1 and SignatureUseCaseModuleLoad2 produce.
 */
package com.mercadopago.selling.signature.di

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.signature.domain.usecase.SignatureStatusUseCase
import com.mercadopago.selling.signature.domain.usecase.SignatureUseCase
import com.mercadopago.selling.signature.presentation.viewmodel.SignatureViewModel

@Suppress("FunctionName")
internal object SignatureViewModelModuleLoad1 : () -> SignatureViewModel {
    override fun invoke(): SignatureViewModel {
        // Named arguments bind each locator result to its parameter regardless of order.
        return SignatureViewModel(
            analyticsTracker = ServiceLocator.instance.get(Analytics2::class.java),
            signatureUseCase = ServiceLocator.instance.get(SignatureUseCase::class.java),
            signatureStatusUseCase = ServiceLocator.instance.get(SignatureStatusUseCase::class.java)
        )
    }
}
